// Stand-in for Material3's LocalContentColor under a readable invented name.
package widgets;

public final class Locals {
    public static final t0.O_2 LocalIconColors = new t0.O_2(() -> new IconColors(0xFF1B1B1FL));
}
