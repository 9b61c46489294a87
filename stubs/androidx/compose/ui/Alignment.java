// Stand-in for Compose UI's Alignment.
package androidx.compose.ui;

public interface Alignment {
    Companion Companion = new Companion();

    /** Alignment.Companion, its values as fields named as its properties. */
    final class Companion {
        public static final Alignment TopStart = new BiasAlignment(-1, -1);
        public static final Alignment Center = new BiasAlignment(0, 0);
        public static final Alignment BottomCenter = new BiasAlignment(0, 1);
        /**
         * BiasAlignment.Vertical and Horizontal implement no Alignment type here, unlike
         * Compose's.
         */
        public static final BiasAlignment.Vertical Top = new BiasAlignment.Vertical(-1);
        public static final BiasAlignment.Vertical CenterVertically = new BiasAlignment.Vertical(0);
        public static final BiasAlignment.Horizontal Start = new BiasAlignment.Horizontal(-1);
        public static final BiasAlignment.Horizontal CenterHorizontally = new BiasAlignment.Horizontal(0);
    }
}
