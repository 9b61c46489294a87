// Stand-in for Compose foundation's PaddingKt under an obfuscated name: padding leaves the modifier as it is.
package androidx.compose.foundation.layout;

public final class d_2 {
    /** padding(all) */
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical) with its defaults mask */
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** padding(start, top, end, bottom) */
    public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }
}
