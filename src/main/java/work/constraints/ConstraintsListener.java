/*
 * Callback receiving a work item together with its newest constraint state.
 */
package work.constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsChanged(WorkSpec work, ConstraintState constraintState);
}
