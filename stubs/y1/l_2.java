// Stand-in for Compose's IntSize under its obfuscated name: width and height packed in a long.
package y1;

public final class l_2 {
    /** IntSize(width, height) */
    public static long a(int width, int height) {
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }
}
