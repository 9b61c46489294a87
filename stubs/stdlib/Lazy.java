// Stand-in for kotlin.Lazy (invented name stdlib.Lazy): a value computed on first use.
package stdlib;

public interface Lazy<T> {
    T getValue();
}
