// Stand-in for Compose's DynamicProvidableCompositionLocal, the CompositionLocal that compositionLocalOf
// makes.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class DynamicProvidableCompositionLocal extends ProvidableCompositionLocal {
    public DynamicProvidableCompositionLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
