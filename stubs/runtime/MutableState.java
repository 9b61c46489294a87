// Stand-in for Compose's MutableState under a readable invented name; t0.p0_2 is its obfuscated name.
package runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
