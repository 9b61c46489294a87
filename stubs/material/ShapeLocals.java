// Stand-in for Material3's LocalShapes under a readable invented name: the same local as app.keys.R0_2.a_5.
package material;

public final class ShapeLocals {
    public static final t0.O_2 LocalShapes = app.keys.R0_2.a_5;
}
