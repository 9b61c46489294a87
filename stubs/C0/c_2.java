// Stand-in for Compose's Updater under its obfuscated name.
package C0;

public final class c_2 {
    /** Updater.set: applies the setter to the node being built. */
    @SuppressWarnings("unchecked")
    public static void j(Object setter, Object value, t0.k composer) {
        ((W3.p_2<Object, Object, Object>) setter).h(((t0.l_2) composer).building(), value);
    }
}
