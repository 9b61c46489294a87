package app.ui.passkey;

/**
 * Redraws SettingsScreenKt.ToggleItem with the captured entry, checked flag and callback.
 */
public final class PasskeyListScreen implements W3.p_2 {
    public final browser.BrowserCandidate entry;
    public final boolean checked;
    public final W3.l_2 onCheckedChange;

    /**
     * The flags argument is not stored. The call below always derives its flags from 1.
     */
    public PasskeyListScreen(browser.BrowserCandidate entry, boolean checked, W3.l_2 onCheckedChange, int changed) {
        this.entry = entry;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.ToggleItem(this.entry, this.checked, this.onCheckedChange, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
