// Stand-in for Compose foundation's SizeKt under an obfuscated name: sizes leave the modifier as it is.
package androidx.compose.foundation.layout;

public final class e_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement("width");
    /** fillMaxSize() */
    public static final FillElement b = new FillElement("size");

    /** height */
    public static F0.h_2 b(F0.h_2 modifier, float height) {
        return modifier;
    }

    /** size */
    public static F0.h_2 h(F0.h_2 modifier, float size) {
        return modifier;
    }

    /** width */
    public static F0.h_2 k(F0.h_2 modifier, float width) {
        return modifier;
    }
}
