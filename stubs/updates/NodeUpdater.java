// Stand-in for Compose's Updater.set under a readable invented name: hands on to C0.c_2.
package updates;

public final class NodeUpdater {
    public static void set(Object setter, Object value, androidx.compose.runtime.Composer composer) {
        C0.c_2.j(setter, value, (androidx.compose.runtime.Composer) composer);
    }
}
