// Stands in for Compose's androidx.compose.runtime.MutableState (obfuscated).
package t0;

public interface w0_2<T> {
    T getValue();

    void setValue(T value);
}
