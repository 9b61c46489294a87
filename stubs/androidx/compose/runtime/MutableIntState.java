// Stand-in for Compose's MutableIntState (mutableIntStateOf), with the member names the code calls.
package androidx.compose.runtime;

public final class MutableIntState {
    private int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    /** getIntValue */
    public int d() {
        return this.value;
    }

    /** setIntValue */
    public void j(int value) {
        this.value = value;
    }
}
