/*
 * Holds everything SettingsScreen needs so the screen can be redrawn later by calling this object
 * with just a composer: the UiState and fifteen callbacks. Each call forwards these unchanged and
 * in the same order, with flags derived from the constant 1.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redraws SettingsScreen from sixteen captured values.
 */
public final class PasskeySettingsScreen implements Function2 {
    /**
     * The whole screen state is captured as a single object, so a new UiState needs a new
     * instance.
     */
    public final com.velralix.app.ui.VaultViewModel.UiState state;
    public final Function0 onBackClick;
    public final Function1 onSave;
    public final Function0 onEnableBiometrics;
    public final Function0 onDisableBiometrics;
    public final Function0 onEnrollDevice;
    /**
     * This is the only two-argument callback, so a mix-up involving it fails to compile instead of
     * misrouting.
     */
    public final Function2 onToggleBrowser;
    public final Function0 onShowPairingCode;
    public final Function0 onScanPairingCode;
    /**
     * The three Function1 fields are onSave, onAutoLockChange and onDiagnosticsEnabledChange.
     * Swapping any two of them still compiles.
     */
    public final Function1 onAutoLockChange;
    public final Function0 onImportVault;
    /**
     * This field and the next are stored as functions, not values. What they return is read only
     * when something invokes them, not when this object is built.
     */
    public final Function0 diagnosticLog;
    public final Function0 diagnosticsAreEnabled;
    public final Function1 onDiagnosticsEnabledChange;
    public final Function0 onExportDiagnostics;
    public final Function0 onClearDiagnostics;

    /**
     * The trailing changed argument is not stored. The other sixteen parameters map one-to-one
     * onto fields in declaration order.
     */
    public PasskeySettingsScreen(com.velralix.app.ui.VaultViewModel.UiState state, Function0 onBackClick, Function1 onSave, Function0 onEnableBiometrics, Function0 onDisableBiometrics, Function0 onEnrollDevice, Function2 onToggleBrowser, Function0 onShowPairingCode, Function0 onScanPairingCode, Function1 onAutoLockChange, Function0 onImportVault, Function0 diagnosticLog, Function0 diagnosticsAreEnabled, Function1 onDiagnosticsEnabledChange, Function0 onExportDiagnostics, Function0 onClearDiagnostics, int changed) {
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

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The same constant-derived flags are used on every call. changedArg is unboxed only to
        // fail on null, then dropped.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments must keep the constructor's order. Eleven share Function0 and three share Function1,
        // so a swap here still compiles and wires a click to the wrong handler.
        SettingsScreenKt.SettingsScreen(this.state, this.onBackClick, this.onSave, this.onEnableBiometrics, this.onDisableBiometrics, this.onEnrollDevice, this.onToggleBrowser, this.onShowPairingCode, this.onScanPairingCode, this.onAutoLockChange, this.onImportVault, this.diagnosticLog, this.diagnosticsAreEnabled, this.onDiagnosticsEnabledChange, this.onExportDiagnostics, this.onClearDiagnostics, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
