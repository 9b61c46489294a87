// Stand-in for Compose foundation's LazyLayoutPinnedItemList under its obfuscated name: the items of a
// lazy layout that are pinned, which the layout keeps composed.
package e0;

import java.util.ArrayList;

public final class L_2 extends ArrayList<H_2> {
}
