/*
 * Draws text in a box of fixed height that scrolls vertically, using the theme's bodySmall style.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;

public final class InfoTextContent implements Function2 {
    public final String text;

    public InfoTextContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Drawing is skipped only when (o1 & 3) == 2, meaning bit 1 set and bit 0 clear, and getSkipping()
        // returns true.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The height is fixed at 360 before the scroll modifier is added, so longer text
            // scrolls inside that box. rememberScrollState keeps the scroll offset across
            // recompositions.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 360),
                    androidx.compose.foundation.ScrollKt.rememberScrollState(composer));
            androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).bodySmall;
            androidx.compose.material3.TextKt.Text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65532);
        }
        return kotlin.Unit.INSTANCE;
    }
}
