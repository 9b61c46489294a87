// Stand-in for Material3's TypographyKt under its obfuscated name.
package q0;

public final class h1_2 {
    /** LocalTypography */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal a_5 = new androidx.compose.runtime.DynamicProvidableCompositionLocal(material.Typography::new);
}
