// Stand-in for Compose UI's ClipKt under its obfuscated name: clipping leaves the modifier as it is.
package J0;

public final class g_2 {
    /** Modifier.clip(shape) */
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, Object shape) {
        return modifier;
    }
}
