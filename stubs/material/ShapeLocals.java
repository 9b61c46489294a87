// Stand-in for Material3's LocalShapes under a readable invented name.
package material;

public final class ShapeLocals {
    public static final t0.O_2 LocalShapes = new t0.O_2(ShapeSet::new);
    public static final t0.O_2 LOCAL_SHAPES = LocalShapes;
}
