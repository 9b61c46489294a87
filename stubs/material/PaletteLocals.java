// Stand-in for Material3's LocalColorScheme under a second readable invented name: the same local as q0.a0_2.a_5.
package material;

public final class PaletteLocals {
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal LOCAL_PALETTE = q0.a0_2.a_5;
}
