// Stands in for kotlinx.coroutines.internal.Segment (invented name): a block of waiter slots in a queue.
package segments;

public abstract class QueueSegment<S extends QueueSegment<S>> {
}
