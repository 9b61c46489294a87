// Stand-in for Material3's ShapesKt under its obfuscated name.
package app.keys;

public final class R0_2 {
    /** LocalShapes */
    public static final t0.O_2 a_5 = new t0.O_2(Q0_2::new);
}
