// Stand-in for Compose foundation's Arrangement: plain values (the tree is not laid out).
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Horizontal Start = new Horizontal() {
    };
    public static final Horizontal End = new Horizontal() {
    };
    public static final Vertical Top = new Vertical() {
    };
    public static final HorizontalOrVertical Center = new HorizontalOrVertical() {
    };

    /**
     * Unlike Compose's, these interfaces declare no arrange method, so no value positions
     * children.
     */
    public interface Horizontal {
    }

    public interface Vertical {
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
    }

    /** SpacedAligned (spacedBy) */
    public static final class SpacedAligned implements HorizontalOrVertical {
        public final float space;

        public SpacedAligned(float space) {
            this.space = space;
        }
    }
}
