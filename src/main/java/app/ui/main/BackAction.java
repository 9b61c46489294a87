package app.ui.main;

import androidx.compose.runtime.MutableState;
import com.velralix.app.ui.MainActivity;
import com.velralix.app.ui.VaultViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Back while an overlay or settings shows: closes the overlay, or settings when no overlay is shown.
 */
public final class BackAction implements Function0 {
    public final MainActivity activity;
    public final MutableState state;

    public BackAction(MainActivity activity, MutableState state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        VaultViewModel viewModel = this.activity.getViewModel();
        if (((VaultViewModel.UiState) this.state.getValue()).overlay != VaultViewModel.Overlay.None) {
            viewModel.closeOverlay();
        } else {
            viewModel.closeSettings();
        }
        return kotlin.Unit.INSTANCE;
    }
}
