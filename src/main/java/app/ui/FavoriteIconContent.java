/*
 * Draws the button's icon. The shared boolean state picks one of two images and one of two content
 * descriptions, and the icon is tinted with the current LocalContentColor. Reading the state
 * during composition is what makes this redraw after ToggleFavoriteAction flips the value.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.ContentColorKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class FavoriteIconContent implements Function2 {
	public final MutableState $state;

	public FavoriteIconContent(MutableState $state) {
		this.$state = $state;
	}

	@Override
	public final Object invoke(Object $p1, Object $p2) {
		Composer $composer = (Composer) $p1;
		if ((((Integer) $p2).intValue() & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			final State state = this.$state;
			final Painter painter;
			// The value must be a non-null Boolean. Each branch opens its own replaceable group
			// with a distinct key, so switching branches replaces the slots instead of reusing
			// mismatched ones.
			if ((Boolean) state.getValue()) {
				$composer.startReplaceableGroup(-495759670);
				painter = PainterResources_androidKt.painterResource(2131230828, $composer);
			} else {
				$composer.startReplaceableGroup(-495758809);
				painter = PainterResources_androidKt.painterResource(2131230827, $composer);
			}
			// Closes whichever group the branch above opened.
			$composer.endReplaceableGroup();
			final String description = StringResources_androidKt.stringResource(((Boolean) state.getValue()).booleanValue() ? 2131624058 : 2131624200, $composer);
			// Reads the ambient content color so the icon matches its enclosing button.
			final Color contentColor = (Color) $composer.consume(ContentColorKt.getLocalContentColor());
			IconKt.Icon(painter, description, null, contentColor.value, $composer, 0, 4);
		}
		return Unit.INSTANCE;
	}
}
