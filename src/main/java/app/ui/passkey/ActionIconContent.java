package app.ui.passkey;

import core.Unit;
import functions.PairCallback;
import icons.AddIcon;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.IconComposables;
import resources.StringResources;
import runtime.Composer;

/**
 * Icon content lambda that draws the add icon in the surface-variant color.
 */
public final class ActionIconContent implements PairCallback {
    @Override
    public final Object invoke(Object object, Object numObj) {
        Composer p1 = (Composer) object;
        // Skips only when bit 1 is set and bit 0 is clear, i.e. no forced recomposition.
        if ((((Integer) numObj).intValue() & 3) == 2 && p1.getSkipping()) {
            p1.skipToGroupEnd();
        } else {
            IconComposables.VectorIcon(AddIcon.get(), StringResources.stringResource(2131623964, p1), null, ((ColorScheme) p1.consume(ColorSchemeLocals.LocalColorScheme)).onSurfaceVariant, p1, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
