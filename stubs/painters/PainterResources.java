// Stand-in for Compose UI's painterResource under a readable invented name.
package painters;

public final class PainterResources {
    public static graphics.Painter painterResource(int id, androidx.compose.runtime.Composer composer) {
        return i1.b_2.a(id, (androidx.compose.runtime.Composer) composer);
    }
}
