// Stand-in for Compose's BitmapPainter under its obfuscated name: the image and its size; h is the filter quality.
package Q0;

public final class a_2 {
    public final M0.e_2 image;
    public final long size;
    public int h;

    public a_2(M0.e_2 image, long size) {
        this.image = image;
        this.size = size;
    }
}
