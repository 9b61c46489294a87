package app.ui;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Calls FavoriteButton.draw again with the arguments captured at construction.
 */
public final class ParameterizedContent implements Function2 {
	public final String $title;
	public final Function1 $content;
	public final String $description;
	public final Modifier $modifier;
	public final String $label;
	public final boolean $enabled;
	public final boolean $selected;
	public final String $tag;
	public final boolean $visible;
	public final int $$changed;
	public final int $$default;

	public ParameterizedContent(String $title, Function1 $content, String $description, Modifier $modifier, String $label, boolean $enabled, boolean $selected, String $tag, boolean $visible, int $$changed, int $$default) {
		this.$title = $title;
		this.$content = $content;
		this.$description = $description;
		this.$modifier = $modifier;
		this.$label = $label;
		this.$enabled = $enabled;
		this.$selected = $selected;
		this.$tag = $tag;
		this.$visible = $visible;
		this.$$changed = $$changed;
		this.$$default = $$default;
	}

	@Override
	public final Object invoke(Object $p1, Object $p2) {
		Composer $composer = (Composer) $p1;
		((Integer) $p2).getClass();
		// The second argument's value is never read; the cast above throws if it is not an
		// Integer, and getClass throws if it is null. Bit 0 is forced on before
		// updateChangedFlags adjusts the flags.
		int changed = $$changed;
		changed |= 1;
		changed = RecomposeScopeImplKt.updateChangedFlags(changed);
		FavoriteButton.draw($title, $content, $description, $modifier, $label, $enabled, $selected, $tag, $visible, $composer, changed, $$default);
		return Unit.INSTANCE;
	}
}
