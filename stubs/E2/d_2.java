// Stands in for WorkManager's ConstraintController (obfuscated): whether a work item has this constraint,
// and whether a tracked state blocks it.
package E2;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import work.constraints.ConstraintState;

public abstract class d_2<T> {
    public final ConstraintTracker<T> a;
    /** The JobParameters stop reason reported while the constraint is not met. */
    public final int reason;

    public d_2(ConstraintTracker<T> tracker, int reason) {
        this.a = tracker;
        this.reason = reason;
    }

    /** hasConstraint. */
    public abstract boolean b(WorkSpec work);

    /** isConstrained. */
    public abstract boolean c(T value);

    public final Flow<ConstraintState> track() {
        return FlowKt.map(a.state, (value, continuation) ->
                c(value) ? new ConstraintState.ConstraintsNotMet(reason) : ConstraintState.ConstraintsMet.INSTANCE);
    }
}
