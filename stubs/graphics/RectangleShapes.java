// Stand-in for Compose UI's RectangleShape under a readable invented name: the same value as M0.X_2.a.
package graphics;

public final class RectangleShapes {
    public static final Object RectangleShape = M0.X_2.a;
}
