// Stand-in for Compose UI's painterResource under a third readable invented name: hands on to i1.b_2.
package res;

public final class PainterResources {
    public static Q0.b_2 painterResource(int id, androidx.compose.runtime.Composer composer) {
        return i1.b_2.a(id, (androidx.compose.runtime.Composer) composer);
    }
}
