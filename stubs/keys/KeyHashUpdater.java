// Stand-in for the R8 outline of Compose's layout code that sets the composite key hash, under a
// readable invented name: hands on to Y.P_2.
package keys;

public final class KeyHashUpdater {
    public static void update(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        Y.P_2.c(hash, (androidx.compose.runtime.ComposerImpl) composer, value, setter);
    }
}
