// Stand-in for Material3's HorizontalDivider under a readable invented name: a line, which the node tree leaves out.
package material;

public final class Dividers {
    public static void horizontalDivider(Object modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed) {
    }
}
