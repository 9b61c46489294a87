/*
 * Composes the body of a PqCard column from three inputs: the UI state, the onRestore callback and
 * a MutableState holding the typed text. Each composition reads the text from valueState and gives
 * the text field a MainCallback, remembered in the slot table, as its change handler. It also
 * works out whether the button is enabled from isBusy and the text length. Clicks go to a
 * SubmitAction built from onRestore and valueState, which is kept until onRestore changes. None of
 * this runs when changed has bit 4 without bit 0 and the composer is skipping.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velralix.app.ui.VaultViewModel;

import app.ui.components.AppComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body: title, description, text field, then a full-width submit button wired to
 * onRestore.
 */
public final class CardContent implements Function3 {
    /**
     * Read only for isBusy, which disables the button while true.
     */
    public final VaultViewModel.UiState $state;
    /**
     * Compared with composer.changed on each pass; a different instance rebuilds the remembered
     * SubmitAction.
     */
    public final Function1 onRestore;
    /**
     * Shared with the remembered change handler and with SubmitAction, so edits and submission see
     * the same text.
     */
    public final MutableState valueState;

    public CardContent(VaultViewModel.UiState state, Function1 onRestore, MutableState valueState) {
        this.$state = state;
        this.onRestore = onRestore;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$PqCard");
        // Skips the whole body only when changed masked with 0x11 is 16 and the composer reports
        // skipping; 0 or 17 always recompose.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String titleText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624199, composer);
            ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            // The typography and color scheme come from the nearest providers via
            // composer.consume, so title and description follow the surrounding theme.
            // typographyLocal and colorSchemeLocal are looked up once and reused for the
            // description.
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).titleMedium;
            ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.material3.TextKt.Text(titleText, null, ((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65530);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Sizes passed to height are dp values, here 4 between title and description.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 4), composer);
            String descText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624193, composer);
            androidx.compose.ui.text.TextStyle descStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).bodySmall;
            androidx.compose.material3.TextKt.Text(descText, null, ((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    descStyle, composer, 0, 0, 65530);
            // One spacing value is used above and below the text field, so both gaps stay 16 dp.
            float spacing = 16;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, spacing), composer);
            MutableState valueState = this.valueState;
            String value = (String) valueState.getValue();
            // The handler lives in this slot. A MainCallback(0, valueState) is created only while
            // the slot holds Composer.Empty, that is on the first composition. After that it is
            // reused, since no key is checked.
            Object valueStateSetter = composer.rememberedValue();
            Composer.Companion.getClass();
            // emptyValue is kept for the second remembered slot below.
            Object emptyValue = Composer.Companion.getEmpty();
            if (valueStateSetter == emptyValue) {
                valueStateSetter = new MainCallback(0, valueState);
                composer.updateRememberedValue(valueStateSetter);
            }
            // The field label comes from another string resource. The current value is shown, and
            // each edit goes through the remembered handler.
            AppComponents.AppTextField(value, (Function1) valueStateSetter, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624177, composer), null, null, true, false,
                    null, false, composer, 196656, 472);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, spacing), composer);
            // For example, isBusy false with text "ab" gives true, while text "" gives false
            // whatever isBusy holds. So the button is disabled for an empty entry.
            boolean enabled = !this.$state.isBusy && ((String) valueState.getValue()).length() > 0;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The button uses the theme's small shape from the nearest Shapes provider and fills
            // the full width.
            androidx.compose.foundation.shape.CornerBasedShape buttonShape = ((androidx.compose.material3.Shapes) composer.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).small;
            Function1 onRestore = this.onRestore;
            // changed(onRestore) stores the new instance in its own slot and returns true if it
            // differs from the last one. It must run before rememberedValue so the slots keep the
            // same order on every pass.
            boolean callbackChanged = composer.changed(onRestore);
            Object submitAction = composer.rememberedValue();
            // Rebuilt when onRestore changes, so the button never calls an older callback.
            // Otherwise the stored action is reused.
            if (callbackChanged || submitAction == emptyValue) {
                submitAction = new SubmitAction(onRestore, valueState);
                composer.updateRememberedValue(submitAction);
            }
            // The button calls submitAction on click and draws restoreButtonLambda inside its row.
            androidx.compose.material3.ButtonKt.Button((Function0) submitAction, fillMaxWidth, enabled, buttonShape, null, null, null, null,
                    ButtonContentLambdas.restoreButtonLambda, composer, 805306416, 496);
        }
        return kotlin.Unit.INSTANCE;
    }
}
