// Stand-in for Compose's SnapshotMutableStateImpl (mutableStateOf) under its obfuscated name: a value
// whose change schedules a new pass of the composition that made it (of every live one when made
// outside a composition).
package t0;

import androidx.compose.runtime.ComposerImpl;
import java.util.Objects;

public class h1_2<T> implements w0_2<T> {
    private final ComposerImpl owner = ComposerImpl.current();
    private T value;

    public h1_2(T value) {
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
