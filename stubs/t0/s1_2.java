// Stand-in for Compose's ProvidableCompositionLocal under its obfuscated name: a key whose value is
// the one provided around the content, else its default.
package t0;

import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

public class s1_2 implements runtime.CompositionLocalKey {
    public final Function0<?> defaultFactory;

    public s1_2(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides */
    public ProvidedValue a(Object value) {
        return new ProvidedValue(this, value);
    }
}
