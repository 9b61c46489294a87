// Stand-in for Compose's State under its obfuscated name.
package t0;

public interface r1_2<T> extends runtime.State<T> {
}
