// Stand-in for Compose foundation's BackgroundKt under an obfuscated name: a background leaves the modifier as it is.
package androidx.compose.foundation;

public final class a_2 {
    /** Modifier.background(color, shape) */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return modifier;
    }
}
