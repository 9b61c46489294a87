// Stand-in for Compose's TextOverflow under its obfuscated name: only its Companion is read.
package x1;

public final class p_2 {
    public static final a_2 Companion = new a_2();

    /** TextOverflow.Companion */
    public static final class a_2 {
    }
}
