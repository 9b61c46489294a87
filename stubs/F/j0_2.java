// Stand-in for CameraX's OptionsBundle under its obfuscated name: a use case's options by key; R
// inserts one (as MutableOptionsBundle does), N copies a bundle (from).
package F;

import java.util.HashMap;

public class j0_2 {
    public final HashMap<Object, Object> options = new HashMap<>();

    /** from(config) */
    public static j0_2 N(Object config) {
        j0_2 copy = new j0_2();
        copy.options.putAll(((j0_2) config).options);
        return copy;
    }

    /** insertOption */
    public void R(Object option, Object value) {
        this.options.put(option, value);
    }
}
