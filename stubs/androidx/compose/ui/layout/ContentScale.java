// Stand-in for Compose UI's ContentScale: plain values (the tree is not laid out).
package androidx.compose.ui.layout;

public interface ContentScale {
    final class Companion {
        public static final ContentScale Fit = new ContentScale() {
        };
    }
}
