/*
 * Content lambda that shows one string resource as a Text, with every other Text argument left at
 * its default. It skips when bit 1 of the changed value is set, bit 0 is clear and the composer
 * allows skipping.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;

public final class PlaceholderTextContent implements Function2 {
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        if ((((Integer) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624034, composer);
        androidx.compose.material3.TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
