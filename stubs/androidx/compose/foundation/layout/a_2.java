// Stand-in for Compose foundation's AspectRatioKt under an obfuscated name: a square, which the node tree leaves out.
package androidx.compose.foundation.layout;

public final class a_2 {
    /** aspectRatio(1) */
    public static F0.h_2 a(F0.h_2 modifier) {
        return modifier;
    }
}
