// Stand-in for an R8 outline of Compose's layout code under a readable invented name: hands on to Y.P_2.
package compat;

public final class CompositeKeyHashes {
    public static void apply(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        Y.P_2.c(hash, (androidx.compose.runtime.ComposerImpl) composer, value, setter);
    }
}
