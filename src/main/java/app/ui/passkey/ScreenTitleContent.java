/*
 * Wraps the captured title in a SelectionContainer so its text can be selected, and leaves drawing
 * the text to InfoTextContent.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;

public final class ScreenTitleContent implements Function2 {
    public final String title;

    public ScreenTitleContent(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda across passes and gives it the new
            // InfoTextContent each time, so a changed title still reaches the screen.
            androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(873107014, new InfoTextContent(this.title), composer), composer, 48);
        }
        return kotlin.Unit.INSTANCE;
    }
}
