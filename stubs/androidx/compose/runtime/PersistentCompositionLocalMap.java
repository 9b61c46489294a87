// Stand-in for Compose's PersistentCompositionLocalMap: the values provided at a place.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;

public final class PersistentCompositionLocalMap implements CompositionLocalMap {
    public final List<ProvidedValue> values;

    PersistentCompositionLocalMap(List<ProvidedValue> values) {
        this.values = new ArrayList<>(values);
    }
}
