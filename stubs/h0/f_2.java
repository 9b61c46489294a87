// Stand-in for Compose foundation's RoundedCornerShapeKt under its obfuscated name.
package h0;

public final class f_2 {
    /** RoundedCornerShape(size) */
    public static a_2 a(float size) {
        return new a_2(size);
    }
}
