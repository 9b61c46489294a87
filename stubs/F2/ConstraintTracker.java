// Stands in for WorkManager's ConstraintTracker: the latest system state (battery, storage or network),
// set by whoever watches the system; kept in a kotlinx StateFlow.
package F2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ConstraintTracker<T> {
    public final MutableStateFlow<T> state;

    public ConstraintTracker(T initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    /** readSystemState. */
    public final T a() {
        return state.getValue();
    }
}
