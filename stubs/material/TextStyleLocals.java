// Stand-in for Material3's LocalTypography under a readable invented name: the same local as q0.h1_2.a_5.
package material;

public final class TextStyleLocals {
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal LOCAL_TEXT_STYLES = q0.h1_2.a_5;
}
