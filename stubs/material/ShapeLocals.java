// Stand-in for Material3's LocalShapes under a readable invented name.
package material;

public final class ShapeLocals {
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal LocalShapes = new androidx.compose.runtime.DynamicProvidableCompositionLocal(ShapeSet::new);
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal LOCAL_SHAPES = LocalShapes;
}
