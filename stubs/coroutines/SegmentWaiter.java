// Stands in for kotlinx.coroutines.Waiter (invented name): told in which segment slot it waits.
package coroutines;

import segments.QueueSegment;

public interface SegmentWaiter {
    void onRegister(QueueSegment<?> segment, int index);
}
