// Stand-in for Compose's CompositionLocal: a key whose value is the one provided around the content,
// else its default.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal {
    final Function0<?> defaultFactory;

    CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
