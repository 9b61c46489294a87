// Stand-in for Compose foundation's BackgroundKt under an obfuscated name: a background leaves the modifier as it is.
package androidx.compose.foundation;

public final class a_2 {
    /** Modifier.background(color, shape) */
    public static F0.h_2 a(F0.h_2 modifier, long color, Object shape) {
        return modifier;
    }
}
