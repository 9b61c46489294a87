package app.ui.passkey;

/**
 * Redraws SettingsScreen from sixteen captured values.
 */
public final class PasskeySettingsScreen implements W3.p_2 {
    public final com.velralix.app.ui.VaultViewModel.UiState state;
    public final W3.a_2 onBackClick;
    public final W3.l_2 onSave;
    public final W3.a_2 onEnableBiometrics;
    public final W3.a_2 onDisableBiometrics;
    public final W3.a_2 onEnrollDevice;
    public final W3.p_2 onToggleBrowser;
    public final W3.a_2 onShowPairingCode;
    public final W3.a_2 onScanPairingCode;
    public final W3.l_2 onAutoLockChange;
    public final W3.a_2 onImportVault;
    public final W3.a_2 diagnosticLog;
    public final W3.a_2 diagnosticsAreEnabled;
    public final W3.l_2 onDiagnosticsEnabledChange;
    public final W3.a_2 onExportDiagnostics;
    public final W3.a_2 onClearDiagnostics;

    public PasskeySettingsScreen(com.velralix.app.ui.VaultViewModel.UiState state, W3.a_2 onBackClick, W3.l_2 onSave, W3.a_2 onEnableBiometrics, W3.a_2 onDisableBiometrics, W3.a_2 onEnrollDevice, W3.p_2 onToggleBrowser, W3.a_2 onShowPairingCode, W3.a_2 onScanPairingCode, W3.l_2 onAutoLockChange, W3.a_2 onImportVault, W3.a_2 diagnosticLog, W3.a_2 diagnosticsAreEnabled, W3.l_2 onDiagnosticsEnabledChange, W3.a_2 onExportDiagnostics, W3.a_2 onClearDiagnostics, int changed) {
        this.state = state;
        this.onBackClick = onBackClick;
        this.onSave = onSave;
        this.onEnableBiometrics = onEnableBiometrics;
        this.onDisableBiometrics = onDisableBiometrics;
        this.onEnrollDevice = onEnrollDevice;
        this.onToggleBrowser = onToggleBrowser;
        this.onShowPairingCode = onShowPairingCode;
        this.onScanPairingCode = onScanPairingCode;
        this.onAutoLockChange = onAutoLockChange;
        this.onImportVault = onImportVault;
        this.diagnosticLog = diagnosticLog;
        this.diagnosticsAreEnabled = diagnosticsAreEnabled;
        this.onDiagnosticsEnabledChange = onDiagnosticsEnabledChange;
        this.onExportDiagnostics = onExportDiagnostics;
        this.onClearDiagnostics = onClearDiagnostics;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments must keep the constructor's order. Eleven share W3.a_2 and three share W3.l_2,
        // so a swap here still compiles and wires a click to the wrong handler.
        SettingsScreenKt.SettingsScreen(this.state, this.onBackClick, this.onSave, this.onEnableBiometrics, this.onDisableBiometrics, this.onEnrollDevice, this.onToggleBrowser, this.onShowPairingCode, this.onScanPairingCode, this.onAutoLockChange, this.onImportVault, this.diagnosticLog, this.diagnosticsAreEnabled, this.onDiagnosticsEnabledChange, this.onExportDiagnostics, this.onClearDiagnostics, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
