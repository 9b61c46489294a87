// Stand-in for Compose's DynamicProvidableCompositionLocal (compositionLocalOf) under its obfuscated
// name: a key whose value is the one provided around the content, else its default.
package t0;

import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

public class O_2 {
    final Function0<?> defaultFactory;

    public O_2(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides */
    public ProvidedValue a(Object value) {
        return new ProvidedValue(this, value);
    }
}
