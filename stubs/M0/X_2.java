// Stand-in for Compose's RectangleShapeKt under its obfuscated name.
package M0;

public final class X_2 {
    /** RectangleShape */
    public static final Object a = new Object();
}
