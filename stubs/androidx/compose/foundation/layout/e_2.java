// Stand-in for Compose foundation's SizeKt under an obfuscated name: sizes leave the modifier as it is.
package androidx.compose.foundation.layout;

public final class e_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement("width");
    /** fillMaxSize() */
    public static final FillElement b = new FillElement("size");

    /** height */
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, float height) {
        return modifier;
    }

    /** size */
    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, float size) {
        return modifier;
    }

    /** width */
    public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier modifier, float width) {
        return modifier;
    }
}
