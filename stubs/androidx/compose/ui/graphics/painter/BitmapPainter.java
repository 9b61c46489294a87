// Stand-in for Compose's BitmapPainter: a painter of an image bitmap.
package androidx.compose.ui.graphics.painter;

import androidx.compose.ui.graphics.AndroidImageBitmap;

public final class BitmapPainter extends Painter {
    public final AndroidImageBitmap image;
    public int filterQuality;

    public BitmapPainter(AndroidImageBitmap image, long size) {
        super("bitmap " + (size >> 32) + "x" + (int) size, null);
        this.image = image;
    }
}
