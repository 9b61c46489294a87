/*
 * Draws an icon button that flips a shared boolean MutableState on each click. The click handler
 * and the button's content both wrap the same state, so after a toggle the content draws the other
 * icon on its next recomposition.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FavoriteFabContent implements Function2 {
	public final MutableState $state;

	public FavoriteFabContent(MutableState $state) {
		this.$state = $state;
	}

	@Override
	public final Object invoke(Object $p1, Object $p2) {
		Composer $composer = (Composer) $p1;
		// Skips the whole body when the low two bits of the changed flags equal 2 and the composer
		// allows skipping.
		if ((((Integer) $p2).intValue() & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			Object rememberedValue = $composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			MutableState state = this.$state;
			// Create the toggle callback only once and keep it across recompositions
			if (rememberedValue == empty) {
				rememberedValue = new ToggleFavoriteAction(state);
				$composer.updateRememberedValue(rememberedValue);
			}
			// The remembered action becomes the click handler, and the icon content is wrapped
			// under a fixed group key.
			IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, ComposableLambdaKt.composableLambda($composer, 1577135997, new FavoriteIconContent(state)), $composer, 196614, 30);
		}
		return Unit.INSTANCE;
	}
}
