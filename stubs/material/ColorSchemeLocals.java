// Stand-in for Material3's LocalColorScheme under a readable invented name: the same local as q0.a0_2.a_5.
package material;

public final class ColorSchemeLocals {
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal LocalColorScheme = q0.a0_2.a_5;
}
