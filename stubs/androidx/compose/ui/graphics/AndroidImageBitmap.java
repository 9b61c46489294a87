// Stand-in for Compose's AndroidImageBitmap: an ImageBitmap over an Android Bitmap.
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;

public final class AndroidImageBitmap {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
