// Stand-in for Compose foundation's AspectRatioKt under an obfuscated name: the modifier as it is.
package androidx.compose.foundation.layout;

public final class a_2 {
    /** Modifier.aspectRatio(1f) */
    public static F0.h_2 a(F0.h_2 modifier) {
        return modifier;
    }
}
