// Stand-in for Material3's ShapesKt under its obfuscated name.
package app.keys;

public final class R0_2 {
    /** LocalShapes */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal a_5 = new androidx.compose.runtime.DynamicProvidableCompositionLocal(Q0_2::new);
}
