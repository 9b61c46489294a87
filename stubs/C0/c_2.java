// Stand-in for Compose's Updater under its obfuscated name.
package C0;

public final class c_2 {
    /** Updater.set: applies the setter to the node being built. */
    @SuppressWarnings("unchecked")
    public static void j(Object setter, Object value, androidx.compose.runtime.Composer composer) {
        ((W3.p_2<Object, Object, Object>) setter).h(((androidx.compose.runtime.ComposerImpl) composer).building(), value);
    }
}
