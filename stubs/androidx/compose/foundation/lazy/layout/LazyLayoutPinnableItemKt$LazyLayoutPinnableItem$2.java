// Stand-in for the restart lambda of Compose foundation's LazyLayoutPinnableItem, the compiler's class
// for it, whose composable is auth.crypto.AuthCryptoKt.LazyLayoutPinnableItem: composes it again with
// the same arguments.
package androidx.compose.foundation.lazy.layout;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import auth.crypto.AuthCryptoKt;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$2 implements Function2<Composer, Integer, Unit> {
    private final Object key;
    private final int index;
    private final LazyLayoutPinnedItemList pinnedItemList;
    private final ComposableLambdaImpl content;
    private final int changed;

    public LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$2(Object key, int index, LazyLayoutPinnedItemList pinnedItemList, ComposableLambdaImpl content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItemList = pinnedItemList;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AuthCryptoKt.LazyLayoutPinnableItem(this.key, this.index, this.pinnedItemList, this.content, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
