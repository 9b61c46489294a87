// Stands in for kotlinx.coroutines.CancellableContinuation (invented name): a suspended caller, resumed once
// with a value.
package coroutines;

public interface PendingContinuation<T> {
    void resume(T value);
}
