// Stand-in for kotlin.Lazy (invented name runtime.Lazy): a value computed on first use.
package runtime;

public interface Lazy<T> {
    T getValue();
}
