// Stand-in for Material3's ColorSchemeKt under its obfuscated name.
package q0;

public final class a0_2 {
    /** LocalColorScheme: the light scheme unless another is provided. */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal a_5 = new androidx.compose.runtime.DynamicProvidableCompositionLocal(material.ColorScheme::new);
}
