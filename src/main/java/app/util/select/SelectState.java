/*
 * Coordinates one select among concurrent threads without locks: values offered before anyone
 * waits are kept in a list, and waitUntilSelected either completes with the first of them or
 * installs its continuation for the next trySelect. State starts at stateRegistered and moves to a
 * List or a PendingContinuation, then to stateCompleted, or to stateCancelled through invoke.
 * Every change is a compareAndSet through STATE_UPDATER, retried after losing a race.
 */
package app.util.select;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.CollectionsKt;

import coroutines.PendingContinuation;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlin.jvm.internal.Intrinsics;


/**
 * @noinspection unchecked, rawtypes
 */
public final class SelectState<R> implements CancelHandler, SelectClause, Waiter {

    /**
     * Its field name string must match state$volatile exactly, or creating the updater fails.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SelectState.class, Object.class, "state$volatile");

    private volatile Object state$volatile = SelectStates.stateRegistered;

    @Override
    public final void invokeOnCancellation(Segment<?> segment, int index) {
    }

    @Override
    public final boolean trySelect(Object value, Object ignored) {
        // Only a hand-off to a waiting continuation counts; a value merely recorded returns false.
        return tryResume(value) == 0;
    }

    @Override
    public final void invoke(Throwable cause) {
        AtomicReferenceFieldUpdater updater = STATE_UPDATER;
        while (true) {
            Object current = updater.get(this);
            if (current == SelectStates.stateCompleted) {
                break;
            } else {
                // Retries while the state is unchanged; after a concurrent change the outer loop
                // re-checks for stateCompleted.
                do {
                    if (updater.compareAndSet(this, current, SelectStates.stateCancelled)) {
                        return;
                    }
                } while (updater.get(this) == current);
            }
        }
    }

    // Returns 0 after handing the value to the waiting select, 1 after recording the value, 2 when
    // cancelled, 3 when already completed.
    public final int tryResume(Object value) {
        while (true) {
            AtomicReferenceFieldUpdater updater = SelectState.STATE_UPDATER;
            Object state = updater.get(this);
            // A PendingContinuation is the select waiting: the first value completes it.
            if (state instanceof PendingContinuation) {
                // Winning this CAS first means only one caller resumes the continuation.
                if (updater.compareAndSet(this, state, SelectStates.stateCompleted)) {
                    ((PendingContinuation) state).resume(value);
                    return 0;
                }
            } else {
                boolean isCompleted = Intrinsics.areEqual(state, SelectStates.stateCompleted);
                Object list;
                if (isCompleted) {
                    return 3;
                }
                // A Registration state is reported the same as completed.
                if (state instanceof SelectState.Registration) {
                    return 3;
                }
                if (Intrinsics.areEqual(state, SelectStates.stateCancelled)) {
                    return 2;
                }
                if (Intrinsics.areEqual(state, SelectStates.stateRegistered)) {
                    list = CollectionsKt.listOf(value);
                } else {
                    if (!(state instanceof List)) {
                        throw new IllegalStateException(("Unexpected state: " + state).toString());
                    }
                    // plus builds a new list, so a published list is never changed and values keep
                    // arrival order.
                    list = CollectionsKt.plus((Collection) state, value);
                }
                do {
                    if (updater.compareAndSet(this, state, list)) {
                        return 1;
                    }
                } while (updater.get(this) == state);
            }
        }
    }

    /**
     * Ends registration: the first value recorded meanwhile completes the select at once, otherwise
     * cont waits for the first trySelect. A cancelled or completed select never resumes cont.
     */
    public final void waitUntilSelected(PendingContinuation cont) {
        AtomicReferenceFieldUpdater updater = STATE_UPDATER;
        while (true) {
            Object state = updater.get(this);
            if (state == SelectStates.stateRegistered) {
                if (updater.compareAndSet(this, state, cont)) {
                    return;
                }
            } else if (state instanceof List) {
                if (updater.compareAndSet(this, state, SelectStates.stateCompleted)) {
                    cont.resume(((List) state).get(0));
                    return;
                }
            } else {
                // Any other state, including a Registration or an installed continuation, leaves
                // cont unused.
                return;
            }
        }
    }

    /**
     * An empty marker; a state holding one makes tryResume return 3.
     */
    public final class Registration {
    }
}
