/*
 * A small status slot. While the UI state is busy it shows an 18-unit circular spinner in the
 * primary color. Otherwise it shows an icon whose drawable and tint depend on whether the account
 * etag is blank. Replace groups open and close in pairs, so each branch's content keeps its own
 * place in the composition.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import com.velralix.app.ui.VaultViewModel;

import app.vault.sync.AccountRepository;

import theme.AppColors;
import kotlin.jvm.functions.Function2;

public final class StatusIndicator implements Function2 {
    public final VaultViewModel.UiState uiState;

    public StatusIndicator(VaultViewModel.UiState uiState) {
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Returns early when the low two bits of the flags equal 2 and composer.getSkipping() holds.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        VaultViewModel.UiState uiState = this.uiState;
        boolean busy = uiState.isBusy;
        AccountRepository.AccountRecord accountRecord = uiState.account;
        // Busy takes precedence: when isBusy is true the etag is never checked, and the spinner is
        // the only output.
        if (busy) {
            composer.startReplaceGroup(-1566726770);
            // The spinner is 18 units wide in the primary color, with a stroke width of 2.
            androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.SizeKt.size(androidx.compose.ui.Modifier.Companion, 18), AppColors.Primary, 2, 0L, 0, composer, 438, 24);
            composer.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }
        // This outer group encloses the inner per-branch group below. Each must be closed by its
        // own endReplaceGroup, inner first.
        composer.startReplaceGroup(-1566569910);
        androidx.compose.ui.graphics.painter.Painter icon;
        // StringsKt.isBlank(etag) is evaluated twice, once for the icon and once for the tint. Both
        // results must stay in step: Tertiary goes with the first icon and Primary with the
        // second.
        if (kotlin.text.StringsKt.isBlank(accountRecord.etag)) {
            composer.startReplaceGroup(1334941771);
            icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230815, composer);
        } else {
            composer.startReplaceGroup(1334942476);
            icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230816, composer);
        }
        // Closes the inner group of whichever icon branch ran, before the Icon call and the outer
        // close.
        composer.endReplaceGroup();
        // The content description comes from a string resource and is the same for both icons.
        androidx.compose.material3.IconKt.Icon(icon, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623967, composer), null, kotlin.text.StringsKt.isBlank(accountRecord.etag) ? AppColors.Tertiary : AppColors.Primary, composer, 0, 4);
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
