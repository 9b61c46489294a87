// Stand-in for Compose foundation's Arrangement under its obfuscated name: plain values (the tree is not laid out).
package c0;

public final class b_2 {
    /** Start */
    public static final e_2 a = new e_2() {
    };
    /** End */
    public static final d b = new i_2(0);
    /** Top */
    public static final l_2 c = new l_2() {
    };
    /** Center */
    public static final d d = new i_2(0);

    /** Arrangement.Horizontal */
    public interface e_2 {
    }

    /** Arrangement.Vertical */
    public interface l_2 {
    }

    /** Arrangement.HorizontalOrVertical */
    public interface d extends e_2, l_2 {
    }

    /** SpacedAligned (spacedBy) */
    public static final class i_2 implements d {
        public final float space;

        public i_2(float space) {
            this.space = space;
        }
    }
}
