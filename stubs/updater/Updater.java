// Stand-in for Compose's Updater under a readable invented name: hands on to C0.c_2.
package updater;

public final class Updater {
    /** set: applies the setter to the node being built. */
    public static void set(Object setter, Object value, androidx.compose.runtime.Composer composer) {
        C0.c_2.j(setter, value, (androidx.compose.runtime.Composer) composer);
    }
}
