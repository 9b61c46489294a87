// Stand-in for CameraX's OptionsBundle: a use case's options by key; insertOption inserts one (as
// MutableOptionsBundle does), from copies a bundle.
package androidx.camera.core.impl;

import java.util.HashMap;

public class OptionsBundle {
    public final HashMap<Object, Object> mOptions = new HashMap<>();

    public static OptionsBundle from(Object config) {
        OptionsBundle copy = new OptionsBundle();
        copy.mOptions.putAll(((OptionsBundle) config).mOptions);
        return copy;
    }

    public void insertOption(Object option, Object value) {
        this.mOptions.put(option, value);
    }
}
