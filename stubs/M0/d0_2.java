// Stand-in for Compose's StrokeCap under its obfuscated name: only its Companion is read.
package M0;

public final class d0_2 {
    public static final a_2 Companion = new a_2();

    /** StrokeCap.Companion */
    public static final class a_2 {
    }
}
