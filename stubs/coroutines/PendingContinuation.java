// Stands in for kotlinx.coroutines.CancellableContinuation as the select waits on it: a suspended caller,
// resumed once with a value (the real interface has many more members, so a lambda could not be one).
package coroutines;

public interface PendingContinuation<T> {
    void resume(T value);
}
