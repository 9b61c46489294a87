// Stand-in for Compose's RectangleShapeKt under a readable invented name: the same shape as M0.X_2.a.
package graphics;

public final class RectangleShapes {
    public static final Object RectangleShape = M0.X_2.a;
}
