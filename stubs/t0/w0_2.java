// Stand-in for Compose's MutableState under a second obfuscated name, the same type as t0.p0_2.
package t0;

public interface w0_2<T> extends p0_2<T> {
}
