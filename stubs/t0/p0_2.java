// Stand-in for Compose's MutableState under its other obfuscated name: the same type as t0.w0_2.
package t0;

public interface p0_2<T> extends w0_2<T> {
}
