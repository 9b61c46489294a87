package app.util.select;

import kotlinx.coroutines.internal.Symbol;

/**
 * These are shared sentinels, and invoke compares stateCompleted by reference, so equal copies of
 * them must never be created.
 */
public final class SelectStates {

    public static final Symbol stateRegistered = new Symbol("STATE_REG");

    public static final Symbol stateCompleted = new Symbol("STATE_COMPLETED");

    public static final Symbol stateCancelled = new Symbol("STATE_CANCELLED");
}
