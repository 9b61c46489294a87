// Stand-in for Compose's IntSizeKt under its obfuscated name: width and height packed into a long.
package y1;

public final class l_2 {
    /** IntSize(width, height) */
    public static long a(int width, int height) {
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }
}
