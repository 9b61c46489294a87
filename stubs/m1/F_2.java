// Stands in for Compose's androidx.compose.ui.text.TextRange (obfuscated): only its Companion is read.
package m1;

public final class F_2 {
    public static final a_2 Companion = new a_2();

    public static final class a_2 {
    }
}
