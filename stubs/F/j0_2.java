// Stand-in for CameraX's OptionsBundle (and MutableOptionsBundle) under its obfuscated name: options by key.
package F;

public class j0_2 {
    public final java.util.Map<Object, Object> options = new java.util.HashMap<>();

    /** insertOption */
    public void R(Object option, Object value) {
        this.options.put(option, value);
    }

    /** OptionsBundle.from */
    public static j0_2 N(j0_2 bundle) {
        j0_2 copy = new j0_2();
        copy.options.putAll(bundle.options);
        return copy;
    }
}
