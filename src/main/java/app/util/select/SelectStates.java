package app.util.select;

import markers.Marker;

/**
 * These are shared sentinels, and cancel compares stateCompleted by reference, so equal copies of
 * them must never be created.
 */
public final class SelectStates {

    public static final Marker stateRegistered = new Marker("STATE_REG");

    public static final Marker stateCompleted = new Marker("STATE_COMPLETED");

    public static final Marker stateCancelled = new Marker("STATE_CANCELLED");
}
