// Stand-in for Material3's LocalContentColor value under a readable invented name: the tint of icons.
package widgets;

public final class IconColors {
    public final long tint;

    public IconColors(long tint) {
        this.tint = tint;
    }
}
