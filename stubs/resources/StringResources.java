// Stand-in for Compose UI's stringResource under a readable invented name.
package resources;

public final class StringResources {
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return L0.b_2.c(id, (androidx.compose.runtime.Composer) composer);
    }
}
