// Stand-in for Compose foundation's AspectRatioKt under an obfuscated name: a square, which the node tree leaves out.
package androidx.compose.foundation.layout;

public final class a_2 {
    /** aspectRatio(1) */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier) {
        return modifier;
    }
}
