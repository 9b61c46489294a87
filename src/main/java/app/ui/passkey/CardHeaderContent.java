/*
 * Supplies the header of a card laid out in a column scope. On a composing pass it reads
 * typography and colors from composition locals and draws a title and a subtitle, with gaps of 4
 * and 12. It ends with a full-width FlowRow whose items come from FlowChipsContent. The two fields
 * are set once in the constructor and are only read while composing, to build those items.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card header: title, spacer of 4, subtitle, spacer of 12, then a wrapping layout of chips built
 * from uiState and onAutoLockChange.
 */
public final class CardHeaderContent implements Function3 {
    /**
     * Read only while composing, to be handed to each new FlowChipsContent; the title and subtitle
     * do not depend on it.
     */
    public final com.velralix.app.ui.VaultViewModel.UiState uiState;
    /**
     * Passed unchanged to FlowChipsContent; this class never calls it.
     */
    public final Function1 onAutoLockChange;

    /**
     * Stores both references as given, and neither is checked for null here.
     */
    public CardHeaderContent(com.velralix.app.ui.VaultViewModel.UiState uiState, Function1 onAutoLockChange) {
        this.uiState = uiState;
        this.onAutoLockChange = onAutoLockChange;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        // Throws before any composing if the column scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$PqCard");
        // Only flags equal to 16 after the 0x11 mask can take the skipToGroupEnd() path, and only when getSkipping()
        // returns true.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623975, composer);
            // The typography local is looked up once and consumed twice: bodyLarge for the title
            // here and bodySmall for the subtitle, so both follow the theme provided above this
            // card.
            ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).bodyLarge;
            ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.material3.TextKt.Text(title, null, ((androidx.compose.material3.ColorScheme) composer.consume(localColors)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The gap is 4 between title and subtitle and 12 between subtitle and the chips, both
            // built on the shared Modifier companion.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 4), composer);
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623972, composer);
            androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).bodySmall;
            androidx.compose.material3.TextKt.Text(subtitle, null, ((androidx.compose.material3.ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 12), composer);
            // The FlowRow below takes this full-width fill and the two 8.0f spacings. Its items
            // come from a FlowChipsContent made fresh from uiState and onAutoLockChange on every
            // composing pass, wrapped by rememberComposableLambda under a fixed key.
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.Start;
            // Horizontal and vertical spacing are separate SpacedAligned instances that are both 8.0f, so
            // either can be changed alone.
            androidx.compose.foundation.layout.Arrangement.SpacedAligned spacing = new androidx.compose.foundation.layout.Arrangement.SpacedAligned(8.0f);
            androidx.compose.foundation.layout.Arrangement.SpacedAligned verticalSpacing = new androidx.compose.foundation.layout.Arrangement.SpacedAligned(8.0f);
            // Full-width wrapping layout with 8dp gaps in both directions
            androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(fillWidth, spacing, verticalSpacing, 0, 0, null, ComposableLambdaKt.rememberComposableLambda(-989074451,
                    new FlowChipsContent(uiState, onAutoLockChange), composer), composer, 1573302);
        }
        // Unit is returned on both paths, as Function3 requires a value.
        return kotlin.Unit.INSTANCE;
    }
}
