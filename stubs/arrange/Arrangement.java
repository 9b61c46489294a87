// Stand-in for Compose foundation's Arrangement under a readable invented name: its types are subtypes of c0.b_2's.
package arrange;

public final class Arrangement {
    public static final Vertical Top = new Vertical() {
    };
    public static final HorizontalOrVertical Center = new HorizontalOrVertical() {
    };

    /** Arrangement.Vertical */
    public interface Vertical extends c0.b_2.l_2 {
    }

    /** Arrangement.HorizontalOrVertical */
    public interface HorizontalOrVertical extends c0.b_2.d, Vertical {
    }
}
