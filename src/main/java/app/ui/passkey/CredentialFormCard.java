/*
 * A card body with two layouts, chosen by an integer kind. Kind 0 is a form: a title and subtitle,
 * two text fields bound to two MutableStates, and a full-width button. Clicking the button hands
 * both strings to a two-argument callback. Any other kind shows a short text and three full-width
 * outlined buttons, each with its own action. The three Object-typed fields change meaning with
 * the kind, and invoke casts them to match.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.velralix.app.ui.VaultViewModel;

import app.ui.components.AppComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class CredentialFormCard implements Function3 {
    /**
     * Read in both layouts: isBusy gates the kind 0 button, and account.etag gates the first
     * button of the other layout.
     */
    public final VaultViewModel.UiState uiState;
    /**
     * Kind 0: the two-argument confirm callback. Other kinds: the action of the first outlined
     * button.
     */
    public final kotlin.Function payload;
    /**
     * Kind 0: the MutableState behind the first text field. Other kinds: the second button's
     * action.
     */
    public final Object first;
    /**
     * Kind 0: the MutableState behind the confirmation field. Other kinds: the third button's
     * action.
     */
    public final Object second;
    /**
     * 0 selects the form; every other value selects the three-button layout.
     */
    public final int kind;

    /**
     * Callers must pass argument types that fit the kind. The casts in invoke throw
     * ClassCastException if, for example, kind 0 is given a Function0 as payload.
     */
    public CredentialFormCard(VaultViewModel.UiState uiState, kotlin.Function payload, Object first, Object second, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(column, "$this$PqCard");
                // Returns without emitting anything when bit 16 of the flags is set, bit 1 is
                // clear and composer.getSkipping() holds. The same check opens every content body in this
                // package.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // These casts hold only for kind 0, as set up by the constructor's caller.
                final Function2 onConfirm = (Function2) this.payload;
                final MutableState valueState = (MutableState) this.first;
                final MutableState confirmState = (MutableState) this.second;
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624009, composer);
                ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                androidx.compose.material3.TextKt.Text(title, null, ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 65530);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 4), composer);
                androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624010, composer), null, ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 16), composer);
                // The setter is created on the first composition at this position and then reused.
                // It captures only valueState, so it never needs rebuilding.
                Object rememberedSetter = composer.rememberedValue();
                Composer.Companion.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedSetter == empty) {
                    rememberedSetter = new TextStateSetter(valueState);
                    composer.updateRememberedValue(rememberedSetter);
                }
                // The field shows the state's current string, and each edit flows back through the
                // remembered setter into the same state.
                AppComponents.AppTextField((String) valueState.getValue(), (Function1) rememberedSetter, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624177, composer), null, null, true, false, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624178, composer), false, composer, 196656, 344);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 12), composer);
                Object rememberedConfirmSetter = composer.rememberedValue();
                if (rememberedConfirmSetter == empty) {
                    // Kind 0 of ValueSetterOrComparator writes each edit into confirmState,
                    // mirroring what TextStateSetter does for the first field.
                    rememberedConfirmSetter = new ValueSetterOrComparator(0, confirmState);
                    composer.updateRememberedValue(rememberedConfirmSetter);
                }
                // Shows an error while the confirmation is non-empty and differs from the first value.
                AppComponents.AppTextField((String) confirmState.getValue(), (Function1) rememberedConfirmSetter, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624006, composer), null, null, true, false, null, ((String) confirmState.getValue()).length() > 0 && !Intrinsics.areEqual((String) confirmState.getValue(), (String) valueState.getValue()), composer, 196656, 216);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 18), composer);
                // uiState is fixed at construction, so reflecting a new state needs a new instance
                // of this class.
                VaultViewModel.UiState uiState = this.uiState;
                // The confirmation field plays no part here. With isBusy false and value "abc",
                // the button is enabled even if the confirmation reads "abd". With value "", it
                // stays disabled whatever the confirmation holds.
                boolean enabled = !uiState.isBusy && ((String) valueState.getValue()).length() > 0;
                FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                androidx.compose.foundation.shape.CornerBasedShape shape = ((androidx.compose.material3.Shapes) composer.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).small;
                // Unlike the setters, the action captures onConfirm. It is rebuilt whenever
                // composer.changed reports the callback changed, so a click never reaches an old
                // callback.
                boolean callbackChanged = composer.changed(onConfirm);
                Object rememberedAction = composer.rememberedValue();
                if (callbackChanged || rememberedAction == empty) {
                    // ActionRunner reads both states on click, so it sees the latest text without
                    // being rebuilt on every keystroke.
                    rememberedAction = new ActionRunner(onConfirm, valueState, confirmState);
                    composer.updateRememberedValue(rememberedAction);
                }
                androidx.compose.material3.ButtonKt.Button((Function0) rememberedAction, fillWidth, enabled, shape, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(479534879, new ConfirmButtonContent(), composer), composer, 805306416, 496);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(column, "$this$PqCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // In this layout all three fields are cast as Function0 actions, one per button.
                final Function0 firstAction = (Function0) this.payload;
                final Function0 secondAction = (Function0) this.first;
                final Function0 thirdAction = (Function0) this.second;
                // The heading uses bodySmall in onSurfaceVariant, and shapesLocal is then looked
                // up once for all three buttons.
                String heading = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624171, composer);
                ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                androidx.compose.material3.TextKt.Text(heading, null, ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 14), composer);
                ProvidableCompositionLocal shapesLocal = androidx.compose.material3.ShapesKt.getLocalShapes();
                // The first button is enabled only while StringsKt.isBlank(etag) is false. It reads
                // this.uiState, the same state the form layout uses.
                androidx.compose.material3.ButtonKt.OutlinedButton(firstAction, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, !kotlin.text.StringsKt.isBlank(uiState.account.etag), ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small, null, null, null, ComposableSingletons.showPairingCodeLabel, composer, 805306416, 496);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 8), composer);
                // Enabled is passed as the literal false, so this button never runs secondAction.
                androidx.compose.material3.ButtonKt.OutlinedButton(secondAction, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small, null, null, null, ComposableSingletons.scanPairingCodeLabel, composer, 805306416, 500);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 8), composer);
                // Also fixed to disabled, so thirdAction is not reachable from this button.
                androidx.compose.material3.ButtonKt.OutlinedButton(thirdAction, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small, null, null, null, ComposableSingletons.importVaultLabel, composer, 805306416, 500);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
