package work.constraints;

import H2.A_2;

public interface ConstraintsListener {
    /**
     * Receives a work item with its ConstraintState, either ConstraintsMet or ConstraintsNotMet.
     */
    void onConstraintsChanged(A_2 work, ConstraintState constraintState);
}
