// Stand-in for Compose's ProvidableCompositionLocal: a CompositionLocal that can be given a value
// around content.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class ProvidableCompositionLocal extends CompositionLocal {
    ProvidableCompositionLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
