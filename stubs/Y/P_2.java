// Stand-in for an R8 outline of Compose's layout code under an obfuscated name: sets the composite key
// hash on the node. The hash is not remembered, since every pass inserts its nodes anew.
package Y;

public final class P_2 {
    public static void c(int hash, androidx.compose.runtime.ComposerImpl composer, int value, Object setter) {
        androidx.compose.runtime.Updater.set((W3.p_2<?, ?, ?>) setter, value, composer);
    }
}
