// Stand-in for Compose UI's stringResource under a readable invented name.
package resources;

public final class StringResources {
    public static String stringResource(int id, runtime.Composer composer) {
        return L0.b_2.c(id, (t0.k) composer);
    }
}
