// Stands in for a library provider of a value (invented name).
package J3;

public interface Provider<T> {
    T get();
}
