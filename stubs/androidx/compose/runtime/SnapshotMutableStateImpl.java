// Stand-in for Compose's SnapshotMutableStateImpl (mutableStateOf): a value whose change schedules a
// new pass of the composition that made it (of every live one when made outside a composition).
package androidx.compose.runtime;

import java.util.Objects;

public class SnapshotMutableStateImpl<T> implements MutableState<T> {
    private final ComposerImpl owner = ComposerImpl.current();
    private T value;

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposerImpl.invalidate(this.owner);
        }
    }
}
