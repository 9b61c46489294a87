/*
 * Applies pairing progress, completion and failure to the view model's UI state flow. Each method
 * first checks that the view model's current pairingSession is the very same object held in
 * started.element, and does nothing otherwise. Every update reads the flow's value, builds a copy
 * with a new phase (plus a message for errors), and retries compareAndSet until no other writer
 * has changed the state in between, so concurrent changes to the state are not overwritten.
 */
package com.velralix.app.ui;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.flow.MutableStateFlow;

import pairing.PairingSession;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairing callbacks that update the UI state, but only while the session they were started for
 * is still the view model's current session.
 */
public final class AuthFlowController implements PairingSession.Listener {
    /**
     * Supplies both the current pairingSession that every callback compares against and the uiFlow
     * that every update is written to.
     */
    public final VaultViewModel viewModel;
    /**
     * A mutable holder whose element is read on every callback, not once at construction, so it
     * may be filled after this listener is created.
     */
    public final ObjectRef<PairingSession> started;

    public AuthFlowController(VaultViewModel viewModel, ObjectRef<PairingSession> started) {
        this.viewModel = viewModel;
        this.started = started;
    }

    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        VaultViewModel viewModel = this.viewModel;
        PairingSession session = viewModel.pairingSession;
        PairingSession current = started.element;
        // An unfilled holder at call time throws an uninitialized-property error rather than being
        // treated as a stale session.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("started");
            throw null;
        }
        // Identity, not equals: callbacks from a session that has since been replaced on the view
        // model are dropped silently.
        if (session == current) {
            MutableStateFlow uiFlow = viewModel.uiFlow;
            Object expected;
            VaultViewModel.UiState state;
            String errorText;
            // Retry until the update is applied on top of the latest state.
            do {
                Object value;
                // expected keeps the exact object that was read, so compareAndSet succeeds only if
                // nobody replaced the state since this read; otherwise the loop reads again.
                expected = value = uiFlow.getValue();
                state = (VaultViewModel.UiState) value;
                // Formatted by viewModel.getString with message as its argument, and rebuilt
                // inside the loop so each retry copies the latest state.
                errorText = viewModel.getString(2131624068, message);
            } while (!uiFlow.compareAndSet(expected,
                    VaultViewModel.UiState.copy(state, null, null, null, false, null, null, null, false, false, false, false, null, null,
                    null, null, null, null, 0, VaultViewModel.Phase.Error, null, errorText, null, false, null, null, 31719423)));
        }
    }

    public final void markComplete() {
        VaultViewModel viewModel = this.viewModel;
        PairingSession session = viewModel.pairingSession;
        PairingSession current = started.element;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("started");
            throw null;
        }
        if (session == current) {
            MutableStateFlow uiFlow = viewModel.uiFlow;
            Object expected;
            VaultViewModel.UiState state;
            // Example: a state in phase Connecting becomes a copy in phase Complete, while a state
            // already in Error is passed back unchanged, so compareAndSet(expected, expected)
            // succeeds at once and ends the loop.
            do {
                Object value;
                expected = value = uiFlow.getValue();
                state = (VaultViewModel.UiState) value;
                // An error phase is kept; completion does not overwrite it.
                if (state.hybridStatus != VaultViewModel.Phase.Error) {
                    state = VaultViewModel.UiState.copy(state, null, null, null, false, null, null, null, false, false, false, false, null,
                            null, null, null, null, null, 0, VaultViewModel.Phase.Complete, null, null, null, false, null, null,
                            32767999);
                }
            } while (!uiFlow.compareAndSet(expected, state));
        }
    }

    public final void setStep(PairingSession.PairingStep step) {
        VaultViewModel viewModel = this.viewModel;
        PairingSession session = viewModel.pairingSession;
        PairingSession current = started.element;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("started");
            throw null;
        }
        if (session == current) {
            MutableStateFlow uiFlow = viewModel.uiFlow;
            Object expected;
            VaultViewModel.UiState state;
            VaultViewModel.Phase phase;
            do {
                Object value;
                expected = value = uiFlow.getValue();
                state = (VaultViewModel.UiState) value;
                // The mapping follows PairingStep's declaration order: ordinal 0 gives Connecting,
                // 1 WaitingForComputer, 2 Securing, 3 Approval. Reordering or adding constants
                // changes the result, and any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = step.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            phase = VaultViewModel.Phase.Approval;
                        } else {
                            phase = VaultViewModel.Phase.Securing;
                        }
                    } else {
                        phase = VaultViewModel.Phase.WaitingForComputer;
                    }
                } else {
                    phase = VaultViewModel.Phase.Connecting;
                }
            } while (!uiFlow.compareAndSet(expected,
                    VaultViewModel.UiState.copy(state, null, null, null, false, null, null, null, false, false, false, false, null, null,
                    null, null, null, null, 0, phase, null, null, null, false, null, null, 33292287)));
        }
    }
}
