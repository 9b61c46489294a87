// Stands in for androidx.work.impl.constraints.trackers.ConstraintTracker: the latest system state (battery,
// storage or network), set by whoever watches the system; kept in a kotlinx StateFlow.
package androidx.work.impl.constraints.trackers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ConstraintTracker<T> {
    public final MutableStateFlow<T> state;

    public ConstraintTracker(T initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    public final T readSystemState() {
        return state.getValue();
    }
}
