// Stand-in for Compose's StrokeCap under a readable invented name: only its companion is read.
package graphics;

public final class LineCap {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
