// Stand-in for the restart lambda of Compose foundation's LazyLayoutPinnableItem, whose composable is
// auth.crypto.AuthCryptoKt.Content: composes it again with the same arguments.
package e0;

import J3.E_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import auth.crypto.AuthCryptoKt;

import androidx.compose.runtime.Composer;

public final class K_2 implements W3.p_2<Composer, Integer, E_2> {
    private final Object key;
    private final int index;
    private final L_2 pinnedItems;
    private final ComposableLambdaImpl content;
    private final int changed;

    public K_2(Object key, int index, L_2 pinnedItems, ComposableLambdaImpl content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItems = pinnedItems;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public E_2 h(Composer composer, Integer ignored) {
        AuthCryptoKt.Content(this.key, this.index, this.pinnedItems, this.content, composer, this.changed | 1);
        return E_2.a;
    }
}
