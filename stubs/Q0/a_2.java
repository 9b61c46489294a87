// Stand-in for Compose's BitmapPainter under its obfuscated name: a painter of an image bitmap.
package Q0;

public final class a_2 extends b_2 {
    public final androidx.compose.ui.graphics.AndroidImageBitmap image;
    /** filterQuality */
    public int h;

    public a_2(androidx.compose.ui.graphics.AndroidImageBitmap image, long size) {
        super("bitmap " + (size >> 32) + "x" + (int) size, null);
        this.image = image;
    }
}
