// Stands in for kotlinx.coroutines.CancelHandler (invented name): told when the waiter is cancelled.
package coroutines;

public interface CancelListener {
    void cancel(Throwable cause);
}
