package app.ui;

import kotlin.Unit;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Shows the captured text; every other Text argument is left at zero, null or false.
 */
public final class LabelText implements Function2 {
	public final String $text;

	public LabelText(String $text) {
		this.$text = $text;
	}

	@Override
	public final Object invoke(Object $p1, Object $p2) {
		Composer $composer = (Composer) $p1;
		if ((((Integer) $p2).intValue() & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			TextKt.Text($text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
		}
		return Unit.INSTANCE;
	}
}
