// Stand-in for the DisposableEffect lambda of Compose foundation's LazyLayoutPinnableItem: when the
// item leaves the composition, its pins are released.
package e0;

import t0.M_2;
import t0.N_2;

public final class J_2 implements W3.l_2<N_2, M_2> {
    private final H_2 item;

    public J_2(H_2 item) {
        this.item = item;
    }

    @Override
    public M_2 m(N_2 scope) {
        return this.item::onDisposed;
    }
}
