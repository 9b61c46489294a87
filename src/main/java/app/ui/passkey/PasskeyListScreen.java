package app.ui.passkey;

/**
 * Redraws SettingsScreenKt.ToggleItem with the captured view model, hint flag and item callback.
 */
public final class PasskeyListScreen implements W3.p_2 {
    public final browser.BrowserCandidate viewModel;
    public final boolean showHints;
    public final W3.l_2 onItemClick;

    /**
     * The flags argument is not stored. The call below always derives its flags from 1.
     */
    public PasskeyListScreen(browser.BrowserCandidate passkeyViewModel, boolean showHints, W3.l_2 onItemClick, int flags) {
        this.viewModel = passkeyViewModel;
        this.showHints = showHints;
        this.onItemClick = onItemClick;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        t0.k composer = (t0.k) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = V.b_2.g(1);
        SettingsScreenKt.ToggleItem(this.viewModel, this.showHints, this.onItemClick, composer, updatedFlags);
        J3.E_2 unit = J3.E_2.a;
        return unit;
    }
}
