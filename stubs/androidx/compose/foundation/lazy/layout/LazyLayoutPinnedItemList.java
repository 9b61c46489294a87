// Stand-in for Compose foundation's LazyLayoutPinnedItemList: the items of a lazy layout that are
// pinned, which the layout keeps composed.
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;

public final class LazyLayoutPinnedItemList extends ArrayList<LazyLayoutPinnableItem> {
}
