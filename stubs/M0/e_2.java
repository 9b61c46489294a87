// Stand-in for Compose's AndroidImageBitmap under its obfuscated name: an ImageBitmap over an Android Bitmap.
package M0;

import android.graphics.Bitmap;

public final class e_2 {
    public final Bitmap bitmap;

    public e_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
