// Stand-in for Compose's MutableIntState (mutableIntStateOf): an int that composition reads.
package androidx.compose.runtime;

public final class MutableIntState {
    private int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return this.value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
