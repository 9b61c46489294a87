// Stand-in for Material3's LocalContentColor under a readable invented name.
package widgets;

public final class Locals {
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal LocalIconColors = new androidx.compose.runtime.DynamicProvidableCompositionLocal(() -> new IconColors(0xFF1B1B1FL));
}
