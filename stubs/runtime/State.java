// Stand-in for Compose's State under a readable invented name; t0.r1_2 is its obfuscated name.
package runtime;

public interface State<T> {
    T getValue();
}
