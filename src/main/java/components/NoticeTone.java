package components;

/**
 * The kinds of notice, each with the colour its text is drawn in.
 */
public enum NoticeTone {
    Danger(theme.AppColors.Danger),
    Warning(0xFF7A5900L);

    public final long color;

    NoticeTone(long color) {
        this.color = color;
    }
}
