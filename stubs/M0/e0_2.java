// Stand-in for Compose's StrokeJoin under its obfuscated name: only its Companion is read.
package M0;

public final class e0_2 {
    public static final a_2 Companion = new a_2();

    /** StrokeJoin.Companion */
    public static final class a_2 {
    }
}
