package app.ui.passkey;

/**
 * Redraws SettingsScreen from sixteen captured values. The field named viewModel holds the
 * UiState.
 */
public final class PasskeySettingsScreen implements W3.p_2 {
    public final com.velralix.app.ui.VaultViewModel.UiState viewModel;
    public final W3.a_2 onRename;
    public final W3.l_2 onSelect;
    public final W3.a_2 onDelete;
    public final W3.a_2 onExport;
    public final W3.a_2 onImport;
    public final W3.p_2 content;
    public final W3.a_2 onBack;
    public final W3.a_2 onLogout;
    public final W3.l_2 onToggle;
    public final W3.a_2 onSync;
    public final W3.a_2 onReset;
    public final W3.a_2 onLock;
    public final W3.l_2 onLanguage;
    public final W3.a_2 onAbout;
    public final W3.a_2 onHelp;

    public PasskeySettingsScreen(com.velralix.app.ui.VaultViewModel.UiState uiState, W3.a_2 onRename, W3.l_2 onSelect, W3.a_2 onDelete, W3.a_2 onExport, W3.a_2 onImport, W3.p_2 content, W3.a_2 onBack, W3.a_2 onLogout, W3.l_2 onToggle, W3.a_2 onSync, W3.a_2 onReset, W3.a_2 onLock, W3.l_2 onLanguage, W3.a_2 onAbout, W3.a_2 onHelp, int flags) {
        this.viewModel = uiState;
        this.onRename = onRename;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onExport = onExport;
        this.onImport = onImport;
        this.content = content;
        this.onBack = onBack;
        this.onLogout = onLogout;
        this.onToggle = onToggle;
        this.onSync = onSync;
        this.onReset = onReset;
        this.onLock = onLock;
        this.onLanguage = onLanguage;
        this.onAbout = onAbout;
        this.onHelp = onHelp;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        t0.k composer = (t0.k) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = V.b_2.g(1);
        // Arguments must keep the constructor's order. Eleven share W3.a_2 and three share W3.l_2,
        // so a swap here still compiles and wires a click to the wrong handler.
        SettingsScreenKt.SettingsScreen(this.viewModel, this.onRename, this.onSelect, this.onDelete, this.onExport, this.onImport, this.content, this.onBack, this.onLogout, this.onToggle, this.onSync, this.onReset, this.onLock, this.onLanguage, this.onAbout, this.onHelp, composer, updatedFlags);
        J3.E_2 unit = J3.E_2.a;
        return unit;
    }
}
