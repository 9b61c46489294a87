// Stands in for androidx.work.impl.constraints.controllers.ConstraintController: whether a work item has
// this constraint, and whether a tracked state blocks it.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import work.constraints.ConstraintState;

public abstract class ConstraintController<T> {
    public final ConstraintTracker<T> tracker;
    /** The JobParameters stop reason reported while the constraint is not met. */
    public final int reason;

    public ConstraintController(ConstraintTracker<T> tracker, int reason) {
        this.tracker = tracker;
        this.reason = reason;
    }

    public abstract boolean hasConstraint(WorkSpec work);

    public abstract boolean isConstrained(T value);

    public final Flow<ConstraintState> track() {
        return FlowKt.map(tracker.state, (value, continuation) ->
                isConstrained(value) ? new ConstraintState.ConstraintsNotMet(reason) : ConstraintState.ConstraintsMet.INSTANCE);
    }
}
