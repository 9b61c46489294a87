/*
 * Fills a card that reports the progress of a hybrid request. It shows a title, a body chosen by
 * the phase, an optional danger banner with the status message, and a full-width text button whose
 * label also depends on the phase. All content comes from the uiState captured at construction.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCard implements Function3 {
    public final com.velralix.app.ui.VaultViewModel.UiState uiState;
    public final Function1 onResponse;
    public final Function0 onDismiss;
    /**
     * The bottom text button gets this handler directly, with no remember wrapper.
     */
    public final Function0 onButtonClick;

    public StatusCard(com.velralix.app.ui.VaultViewModel.UiState uiState, Function1 onResponse, Function0 onDismiss,
            Function0 onButtonClick) {
        this.uiState = uiState;
        this.onResponse = onResponse;
        this.onDismiss = onDismiss;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$PqCard");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624080, composer);
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).titleMedium;
            androidx.compose.material3.TextKt.Text(title, null, ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65530);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float gap = 12;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, gap), composer);
            com.velralix.app.ui.VaultViewModel.UiState uiState = this.uiState;
            com.velralix.app.ui.VaultViewModel.Phase phase = uiState.hybridStatus;
            String message = uiState.statusMessage;
            int ordinal = phase.ordinal();
            // The error branch and the trailing message banner both use this banner type.
            app.ui.components.BannerType danger = app.ui.components.BannerType.Danger;
            // Ordinals 0 to 2 show the indicator for that phase, 3 the pending request or a
            // Securing indicator, 4 a success banner and 5 an error banner. Any other ordinal
            // throws kotlin.NoWhenBranchMatchedException, so a new Phase value needs a branch here.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            // Every startReplaceGroup() call in these branches is matched by an endReplaceGroup() before leaving,
                            // including on the throwing path; keep that pairing when editing.
                            composer.startReplaceGroup(-1273083893);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-1273054802);
                        String errorText;
                        // In the error phase, a resource string is shown when no status message is
                        // set.
                        if (message == null) {
                            composer.startReplaceGroup(-1273053039);
                            errorText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624067, composer);
                            composer.endReplaceGroup();
                        } else {
                            // This empty group has its own key, so moving between a null and a set
                            // message replaces one group with the other.
                            composer.startReplaceGroup(-1273053690);
                            composer.endReplaceGroup();
                            errorText = message;
                        }
                        app.ui.components.AppComponents.StatusBanner(errorText, danger, null, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1273061316);
                        app.ui.components.AppComponents.StatusBanner(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624060, composer),
                                app.ui.components.BannerType.Success, null, composer, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-810594565);
                    com.velralix.app.ui.VaultViewModel.PendingRequest pending = uiState.pendingHybrid;
                    // With a pending request, the prompt is shown with the busy flag and this
                    // card's response and dismiss callbacks. Without one, a fixed Securing
                    // indicator takes its place.
                    if (pending != null) {
                        composer.startReplaceGroup(-810500728);
                        StatusViews.RequestPrompt(pending, uiState.isBusy, onResponse, onDismiss, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-810384788);
                        StatusViews.PhaseIndicator(com.velralix.app.ui.VaultViewModel.Phase.Securing, composer, 6);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1273077524);
                // The current phase is passed in, so what the indicator shows changes across the
                // first three phases.
                StatusViews.PhaseIndicator(phase, composer, 0);
                composer.endReplaceGroup();
            }
            // The error phase already shows the message above
            if (message == null || phase == com.velralix.app.ui.VaultViewModel.Phase.Error) {
                message = null;
            }
            // Each outcome opens its own group key, and the endReplaceGroup() after the branch closes either
            // one.
            if (message == null) {
                composer.startReplaceGroup(-809712492);
            } else {
                // For example, any phase other than Error with a non-null message reaches this
                // branch and shows the message below a 12 dp gap. In the Error phase the message
                // has already appeared in the error banner.
                composer.startReplaceGroup(-809712491);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, gap), composer);
                app.ui.components.AppComponents.StatusBanner(message, danger, null, composer, 48);
            }
            composer.endReplaceGroup();
            // A 14 dp gap separates the banners from the button.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 14), composer);
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The label follows the phase of the current uiState.
            ComposableLambdaImpl buttonLabel = ComposableLambdaKt.rememberComposableLambda(-1816793176, new SwitchedContent(0, uiState), composer);
            // The button fills the card width and gets onButtonClick without a remember wrapper.
            androidx.compose.material3.ButtonKt.TextButton(this.onButtonClick, fillWidth, false, null, null, null, buttonLabel, composer, 805306416, 508);
        }
        return kotlin.Unit.INSTANCE;
    }
}
