/*
 * Composable content that shows the ButtonIcon vector tinted with AppColors.Primary. Its content
 * description is null, so the icon carries no spoken label.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public /* synthetic */ IconContent() {
    }

    // Icon tinted with the action colour
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // When the low two flag bits equal 2 and skipping is allowed, the previous output is kept
        // unchanged.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.IconKt.Icon(icons.ButtonIcon.vector(), null, null, theme.AppColors.Primary, composer, 3120, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
