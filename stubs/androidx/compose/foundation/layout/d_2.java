// Stand-in for Compose foundation's PaddingKt under an obfuscated name: padding leaves the modifier as it is.
package androidx.compose.foundation.layout;

public final class d_2 {
    /** padding(all) */
    public static F0.h_2 d(F0.h_2 modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical) with its defaults mask */
    public static F0.h_2 f(F0.h_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** padding(start, top, end, bottom) */
    public static F0.h_2 g(F0.h_2 modifier, float start, float top, float end, float bottom) {
        return modifier;
    }
}
