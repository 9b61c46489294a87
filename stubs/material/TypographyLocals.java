// Stand-in for Material3's LocalTypography under a readable invented name: the same local as q0.h1_2.a_5.
package material;

public final class TypographyLocals {
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal LocalTypography = q0.h1_2.a_5;
}
