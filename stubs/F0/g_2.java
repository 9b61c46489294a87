// Stand-in for Compose UI's ComposedModifierKt under its obfuscated name.
package F0;

public final class g_2 {
    /** materializeModifier */
    public static h_2 c(h_2 modifier, androidx.compose.runtime.Composer composer) {
        return modifier;
    }
}
