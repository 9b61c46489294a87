/*
 * Shows a duration as text. A zero value uses one fixed string, and any other value uses a
 * formatted string that is given the number of whole minutes.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;

public final class DurationLabel implements Function2 {
    /**
     * The value is in seconds, but only its minute part reaches the screen.
     */
    public final int seconds;

    public DurationLabel(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // This check uses mask 3. Changed 2 with a skipping composer skips, and changed 0, 1 or 3
        // redraws.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int value = this.seconds;
            // Only exactly zero takes the fixed string. Negative values go to the formatted
            // branch.
            if (value == 0) {
                // The two branches use separate group keys, so moving between zero and non-zero
                // replaces the text group.
                composer.startReplaceGroup(-905883751);
                text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623974, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-905829687);
                // Integer division truncates toward zero: 90 passes 1, 59 passes 0 and -90 passes
                // -1.
                text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623973, new Object[]{Integer.valueOf(value / 60)}, composer);
                composer.endReplaceGroup();
            }
            androidx.compose.material3.TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
