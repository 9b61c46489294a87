/*
 * Flips a shared boolean MutableState and serves as the favorite button's click handler.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToggleFavoriteAction implements Function0 {
	public final MutableState $state;

	public ToggleFavoriteAction(MutableState $state) {
		this.$state = $state;
	}

	@Override
	public final Object invoke() {
		// Unboxing throws if the state holds null or a non-Boolean.
		$state.setValue(Boolean.valueOf(!((Boolean) $state.getValue()).booleanValue()));
		return Unit.INSTANCE;
	}
}
