// Stand-in for Compose UI's stringResource under a second readable invented name.
package strings;

public final class StringResources {
    public static String string(int id, androidx.compose.runtime.Composer composer) {
        return L0.b_2.c(id, (androidx.compose.runtime.Composer) composer);
    }
}
