// Stand-in for Compose UI's IntSizeKt: width and height packed into a long.
package androidx.compose.ui.unit;

public final class IntSizeKt {
    public static long IntSize(int width, int height) {
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }
}
