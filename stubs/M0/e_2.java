// Stand-in for Compose's AndroidImageBitmap under its obfuscated name: the bitmap it wraps.
package M0;

public final class e_2 {
    public final android.graphics.Bitmap bitmap;

    public e_2(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).bitmap == this.bitmap;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.bitmap);
    }
}
