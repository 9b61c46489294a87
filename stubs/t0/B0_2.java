// Stand-in for Compose's PersistentCompositionLocalMap under its obfuscated name: the values provided at a place.
package t0;

import androidx.compose.runtime.ProvidedValue;

import java.util.ArrayList;
import java.util.List;

public final class B0_2 implements runtime.LocalMap {
    public final List<ProvidedValue> values;

    public B0_2(List<ProvidedValue> values) {
        this.values = new ArrayList<>(values);
    }
}
