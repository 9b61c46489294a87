// Stand-in for Compose's MutableState under its obfuscated name.
package t0;

public interface p0_2<T> extends r1_2<T>, runtime.MutableState<T> {
}
