// Stand-in for Compose foundation's LazyLayoutPinnableItem under its obfuscated name: one item of a
// lazy layout as a PinnableContainer. Its first pin puts it in the pinned list and pins its parent
// container; its last release undoes both.
package e0;

import androidx.compose.runtime.MutableIntState;

import b1.b0_2;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class H_2 implements b0_2, b0_2.a_2 {
    public final Object key;
    private final L_2 pinnedItems;
    /** index */
    public final MutableIntState c = new MutableIntState(-1);
    /** pinsCount */
    public final MutableIntState d = new MutableIntState(0);
    /** parentHandle: the pin held on the parent container */
    public final SnapshotMutableStateImpl e = new SnapshotMutableStateImpl(null);
    /** the parent container */
    public final SnapshotMutableStateImpl f = new SnapshotMutableStateImpl(null);

    public H_2(Object key, L_2 pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    @Override
    public b0_2.a_2 b() {
        if (this.d.getIntValue() == 0) {
            this.pinnedItems.add(this);
            b0_2 parent = (b0_2) this.f.getValue();
            this.e.setValue(parent == null ? null : parent.b());
        }
        this.d.setIntValue(this.d.getIntValue() + 1);
        return this;
    }

    @Override
    public void a() {
        if (this.d.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        this.d.setIntValue(this.d.getIntValue() - 1);
        if (this.d.getIntValue() == 0) {
            this.pinnedItems.remove(this);
            b0_2.a_2 parentHandle = (b0_2.a_2) this.e.getValue();
            if (parentHandle != null) {
                parentHandle.a();
            }
            this.e.setValue(null);
        }
    }

    /** onDisposed: an item that leaves the composition gives up all its pins. */
    public void onDisposed() {
        for (int pins = this.d.getIntValue(); pins > 0; pins--) {
            a();
        }
    }
}
