// Stand-in for the DisposableEffect lambda of Compose foundation's LazyLayoutPinnableItem: when the
// item leaves the composition, its pins are released.
package e0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class J_2 implements W3.l_2<DisposableEffectScope, DisposableEffectResult> {
    private final H_2 item;

    public J_2(H_2 item) {
        this.item = item;
    }

    @Override
    public DisposableEffectResult m(DisposableEffectScope scope) {
        return this.item::onDisposed;
    }
}
