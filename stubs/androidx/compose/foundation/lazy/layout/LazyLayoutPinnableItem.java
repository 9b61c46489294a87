// Stand-in for Compose foundation's LazyLayoutPinnableItem: one item of a lazy layout as a
// PinnableContainer. Its first pin puts it in the pinned list and pins its parent container; its last
// release undoes both.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.layout.PinnableContainer;

public final class LazyLayoutPinnableItem implements PinnableContainer, PinnableContainer.PinnedHandle {
    public final Object key;
    private final LazyLayoutPinnedItemList pinnedItemList;
    public final MutableIntState index = new MutableIntState(-1);
    public final MutableIntState pinsCount = new MutableIntState(0);
    /** the pin held on the parent container */
    public final SnapshotMutableStateImpl parentHandle = new SnapshotMutableStateImpl(null);
    public final SnapshotMutableStateImpl parentPinnableContainer = new SnapshotMutableStateImpl(null);

    public LazyLayoutPinnableItem(Object key, LazyLayoutPinnedItemList pinnedItemList) {
        this.key = key;
        this.pinnedItemList = pinnedItemList;
    }

    @Override
    public PinnableContainer.PinnedHandle pin() {
        if (this.pinsCount.getIntValue() == 0) {
            this.pinnedItemList.add(this);
            PinnableContainer parent = (PinnableContainer) this.parentPinnableContainer.getValue();
            this.parentHandle.setValue(parent == null ? null : parent.pin());
        }
        this.pinsCount.setIntValue(this.pinsCount.getIntValue() + 1);
        return this;
    }

    @Override
    public void release() {
        if (this.pinsCount.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        this.pinsCount.setIntValue(this.pinsCount.getIntValue() - 1);
        if (this.pinsCount.getIntValue() == 0) {
            this.pinnedItemList.remove(this);
            PinnableContainer.PinnedHandle parentHandle = (PinnableContainer.PinnedHandle) this.parentHandle.getValue();
            if (parentHandle != null) {
                parentHandle.release();
            }
            this.parentHandle.setValue(null);
        }
    }

    /** An item that leaves the composition gives up all its pins. */
    public void onDisposed() {
        for (int pins = this.pinsCount.getIntValue(); pins > 0; pins--) {
            release();
        }
    }
}
