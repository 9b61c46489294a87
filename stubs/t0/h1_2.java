// Stand-in for Compose's SnapshotMutableStateImpl (mutableStateOf) under its obfuscated name.
package t0;

public class h1_2 {
    private Object value;

    public h1_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
