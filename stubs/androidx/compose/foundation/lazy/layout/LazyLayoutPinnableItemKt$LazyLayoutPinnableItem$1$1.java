// Stand-in for the DisposableEffect lambda of Compose foundation's LazyLayoutPinnableItem, the
// compiler's class for it: when the item leaves the composition, its pins are released.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1 implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final LazyLayoutPinnableItem item;

    public LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1(LazyLayoutPinnableItem item) {
        this.item = item;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return this.item::onDisposed;
    }
}
