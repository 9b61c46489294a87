/*
 * Composable body of a card that unlocks with typed text. It lays out a text field, a full-width
 * unlock button and, when the state reports biometrics both enrolled and available, an outlined
 * biometric button. The typed text lives in the MutableState passed to the constructor, which
 * feeds the field, the enabled check and the remembered submit action. Both click handlers are
 * cached in the composer's remember slots and reused on later passes until their keys change.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.components.AppComponents;
import com.velralix.app.ui.VaultViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class SettingsCardContent implements Function3 {
    /**
     * Snapshot of the view model state. isBusy gates both buttons, and biometricEnrolled together
     * with canBiometric decides whether the biometric button appears.
     */
    public final VaultViewModel.UiState $state;
    public final Function1 $onUnlock;
    public final Function0 $onBiometricUnlock;
    /**
     * The same object goes to the field's change callback and to the submit action. Its current
     * value is read twice per pass: once for the field text and once for the enabled check.
     */
    public final MutableState $text$delegate;

    /**
     * Argument order differs from field order: onBiometricUnlock comes first and uiState third.
     */
    public SettingsCardContent(Function0 onBiometricUnlock, Function1 onUnlock, VaultViewModel.UiState uiState, MutableState textState) {
        this.$state = uiState;
        this.$onUnlock = onUnlock;
        this.$onBiometricUnlock = onBiometricUnlock;
        this.$text$delegate = textState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(columnScope, "$this$PqCard");
        // Skips the whole body only when bit 0 of changed is clear, bit 4 is set and the composer
        // allows skipping. For example, changed = 16 skips, while 17 or 0 forces a full pass.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState textState = this.$text$delegate;
            String text = (String) textState.getValue();
            // On first composition this returns the Composer.Companion empty marker, so the
            // callback is built and stored once; later passes get the stored instance back.
            Object onValueChange = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (onValueChange == empty) {
                onValueChange = new MainCallback(0, textState);
                composer.updateRememberedValue(onValueChange);
            }
            // The field shows the state's current value, is bound to the remembered callback and
            // takes its label from a string resource.
            AppComponents.AppTextField(text, (Function1) onValueChange, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624177, composer), null, null, true, false, null, false, composer, 196656, 472);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 16), composer);
            VaultViewModel.UiState state = this.$state;
            // Unlock needs a non-busy state and non-empty text. Text of only spaces has length above
            // zero, so it still enables the button.
            boolean unlockEnabled = !state.isBusy && ((String) textState.getValue()).length() > 0;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            ProvidableCompositionLocal shapesLocal = androidx.compose.material3.ShapesKt.getLocalShapes();
            // Both buttons use the small shape from the theme's LocalShapes, read through the
            // composer.
            androidx.compose.foundation.shape.CornerBasedShape buttonShape = ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small;
            Function1 onUnlock = this.$onUnlock;
            // composer.changed stores onUnlock in a slot and reports whether it differs from the
            // value stored on the previous pass.
            boolean onUnlockChanged = composer.changed(onUnlock);
            Object onClick = composer.rememberedValue();
            // Rebuilt when onUnlock changes, so a new onUnlock is never replaced by the one captured
            // earlier.
            if (onUnlockChanged || onClick == empty) {
                onClick = new ValueSubmitAction(onUnlock, textState);
                composer.updateRememberedValue(onClick);
            }
            // The button content is a composable lambda remembered under a fixed key, wrapping a
            // LoadingButtonContent built from the current state on each pass.
            androidx.compose.material3.ButtonKt.Button((Function0) onClick, fillMaxWidth, unlockEnabled, buttonShape, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-539152997, new LoadingButtonContent(state), composer), composer, 805306416, 496);
            if (state.biometricEnrolled && state.canBiometric) {
                // Each branch uses its own key, and both are closed by the endReplaceGroup() after the if.
                composer.startReplaceGroup(888849165);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 10), composer);
                // Unlike unlock, this button ignores the text and is disabled only while the state
                // is busy.
                boolean alternateEnabled = !state.isBusy;
                androidx.compose.foundation.shape.CornerBasedShape alternateShape = ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small;
                androidx.compose.material3.ButtonKt.OutlinedButton(this.$onBiometricUnlock, fillMaxWidth, alternateEnabled, alternateShape, null, null, null, ActionButtonSingletons.biometricUnlockButtonLambda, composer, 805306416, 496);
            } else {
                composer.startReplaceGroup(885151671);
            }
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
