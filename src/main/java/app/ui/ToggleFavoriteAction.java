package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import functions.ActionCallback;

public final class ToggleFavoriteAction implements ActionCallback {
	public final MutableState $state;

	public ToggleFavoriteAction(MutableState $state) {
		this.$state = $state;
	}

	@Override
	public final Object invoke() {
		// Inverts the stored Boolean; a null or non-Boolean value makes this throw.
		$state.setValue(Boolean.valueOf(!((Boolean) $state.getValue()).booleanValue()));
		return Unit.INSTANCE;
	}
}
