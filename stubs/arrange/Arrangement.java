// Stand-in for Compose foundation's Arrangement under a readable invented name: layout places nothing
// in the node tree, so an arrangement is only its name.
package arrange;

public final class Arrangement {
    public static final Vertical Top = new Vertical();
    public static final HorizontalOrVertical Center = new HorizontalOrVertical();

    public static class Vertical {
    }

    public static final class HorizontalOrVertical extends Vertical {
    }
}
