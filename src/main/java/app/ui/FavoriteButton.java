package app.ui;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StructuralEqualityPolicy;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.Modifier;

/**
 * The favorite toggle: a button whose icon tells whether the item is a favorite, flipped by a click.
 * The flag starts at selected and is kept across passes; the button's parts take none of the other
 * arguments.
 */
public final class FavoriteButton {
	public static final void draw(String title, Function1 content, String description, Modifier modifier, String label, boolean enabled, boolean selected, String tag, boolean visible, Composer $composer, int $changed, int $default) {
		ComposerImpl $composerImpl = $composer.startRestartGroup(-1893372042);
		Object rememberedValue = $composerImpl.rememberedValue();
		if (rememberedValue == Composer.Companion.getEmpty()) {
			rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(selected), StructuralEqualityPolicy.INSTANCE);
			$composerImpl.updateRememberedValue(rememberedValue);
		}
		new FavoriteFabContent((MutableState) rememberedValue).invoke($composerImpl, 0);
		RecomposeScopeImpl scope = $composerImpl.endRestartGroup();
		if (scope != null) {
			scope.block = new ParameterizedContent(title, content, description, modifier, label, enabled, selected, tag, visible, $changed, $default);
		}
	}
}
