package app.ui.main;

import app.ui.passkey.DialogScreens;
import app.ui.passkey.ImportDialogKt;
import app.ui.passkey.ImportScreenKt;
import app.ui.passkey.MainCallback;
import app.ui.passkey.PairingScreensKt;
import app.ui.passkey.SettingsScreenKt;
import app.ui.passkey.UnlockScreenKt;
import app.ui.passkey.VaultScreen;

import E.t_2;

import J3.E_2;
import J3.l_2;

import W3.p_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.velralix.app.ui.MainActivity;
import com.velralix.app.ui.VaultViewModel;

import java.util.Arrays;

import l4.C_2;
import l4.q_2;

import store.SettingsStore;

import t0.N_2;
import t0.Q_2;
import t0.d0_2;
import t0.k;
import t0.l1_2;
import t0.p0_2;
import t0.u1_2;

/**
 * Draws the main activity's content for one pass. It first draws a base screen chosen by
 * UiState.destination, then at most one overlay chosen by UiState.loadingMode.
 */
public final class MainScreenContent implements p_2 {
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        MainActivity activity = this.activity;
        kotlin.Lazy settingsStoreLazy = activity.settingsStoreLazy;
        // obj must be a k and obj2 a Number. Anything else fails the cast with ClassCastException
        // before any drawing.
        k composer = (k) obj;
        int changedFlags = ((Number) obj2).intValue();
        int initialIndex = MainActivity.INITIAL_INDEX;
        // The call ends here only when the low two bits of changedFlags equal 2 and composer.B()
        // returns true. For example, flags 6 qualify because 6 & 3 = 2. In that case no state is
        // read and no callback is built.
        if ((changedFlags & 3) == 2) {
            if (composer.B()) {
                composer.e();
                return E_2.a;
            }
        }
        // These four entries (state, lifecycle, STARTED and the immediate dispatcher) are the keys
        // checked one by one in the loop before the d0_2 effect is rebuilt. Adding, removing or
        // reordering an entry changes when that happens.
        Object[] array = new Object[4];
        q_2 state = activity.getViewModel().uiState;
        LifecycleOwner composerLifecycleOwner = (LifecycleOwner) composer.l(i2.b_2.a_5);
        C_2 coroutineFlow = state.c;
        array[0] = state;
        // The current flow value is read synchronously so the first pass has a complete UiState to
        // draw before the lifecycle-bound collector delivers anything.
        Object initial = coroutineFlow.getValue();
        Lifecycle lifecycle = composerLifecycleOwner.getLifecycle();
        array[1] = lifecycle;
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        array[2] = minActiveState;
        N3.i_2 immediateMainDispatcher = N3.i_2.c;
        array[3] = immediateMainDispatcher;
        // If any of these four checks returns true, or the slot is empty, a new i2.a_2 collector
        // is built. It uses the current lifecycle, STARTED, the immediate main dispatcher and
        // state.
        boolean invalid = composer.m(lifecycle) | composer.H(minActiveState) | composer.m(immediateMainDispatcher) | composer.m(state);
        Object collector = composer.g();
        k.a_2.a empty = k.a_2.b;
        if (invalid || collector == empty) {
            i2.a_2 lifecycleStateCollector = new i2.a_2(lifecycle, minActiveState, immediateMainDispatcher, state, null);
            composer.z(lifecycleStateCollector);
            collector = lifecycleStateCollector;
        }
        p_2 logic = (p_2) collector;
        Object remembered = composer.g();
        // This slot, unlike the others, is checked only against the empty marker. So the snapshot
        // state is seeded with the flow's value once and is not replaced when uiState or the
        // lifecycle changes. Later values reach it only through the observer block built below.
        if (remembered == empty) {
            remembered = t_2.h(initial, u1_2.a);
            composer.z(remembered);
        }
        p0_2 uiSnapshotState = (p0_2) remembered;
        Object[] array2 = Arrays.copyOf(array, 4);
        boolean invalid2 = composer.m(logic);
        Object it2 = composer.g();
        if (invalid2 || it2 == empty) {
            // The observer pairs the collector with the single snapshot state. It is rebuilt only
            // when the check on logic returns true or the slot is empty.
            it2 = new l1_2(logic, uiSnapshotState, null);
            composer.z(it2);
        }
        p_2 observerBlock = (p_2) it2;
        N_2 defaultEffects = Q_2.a;
        N3.h_2 compositionContext = composer.n();
        Object[] array3 = Arrays.copyOf(array2, array2.length);
        boolean invalid3 = false;
        // Each of the four keys is checked in array order. The results are OR-ed, so one true
        // result is enough to rebuild the effect.
        for (Object key : array3) {
            invalid3 |= composer.H(key);
        }
        Object it3 = composer.g();
        // The d0_2 built from compositionContext and observerBlock is stored. It is rebuilt only
        // when a key check in the loop is true or the slot is empty.
        if (invalid3 || it3 == empty) {
            composer.z(new d0_2(compositionContext, observerBlock));
        }
        // dismissEnabled is true while any loading mode other than None is set or the destination
        // is Settings, and false in every other state. LoadingDismissAction is passed alongside
        // it.
        boolean dismissEnabled = ((VaultViewModel.UiState) uiSnapshotState.getValue()).loadingMode != VaultViewModel.LoadingMode.None
                || ((VaultViewModel.UiState) uiSnapshotState.getValue()).destination == VaultViewModel.Destination.Settings;
        boolean invalid4 = composer.H(uiSnapshotState) | composer.m(activity);
        Object it4 = composer.g();
        if (invalid4 || it4 == empty) {
            it4 = new LoadingDismissAction(activity, uiSnapshotState);
            composer.z(it4);
        }
        L4.q_2.a(dismissEnabled, (W3.a_2) it4, composer, 0);
        // Title and description come from the same snapshot value that DelayedResetTask is built
        // against. The task is rebuilt only when the check on uiSnapshotState or activity is true,
        // or the slot is empty.
        String title = ((VaultViewModel.UiState) uiSnapshotState.getValue()).title;
        String description = ((VaultViewModel.UiState) uiSnapshotState.getValue()).description;
        boolean invalid5 = composer.H(uiSnapshotState) | composer.m(activity);
        Object it5 = composer.g();
        if (invalid5 || it5 == empty) {
            it5 = new MainActivity.DelayedResetTask(activity, uiSnapshotState, null);
            composer.z(it5);
        }
        Q_2.d(title, description, (p_2) it5, composer);
        // The destination ordinal picks the base screen: 0 draws nothing, 1 the import screen, 2
        // unlock, 3 the vault and 4 settings. These numbers follow the declaration order of
        // VaultViewModel.Destination, so reordering that enum moves screens. Any ordinal past 4
        // reaches the default branch and throws l_2.
        switch (((VaultViewModel.UiState) uiSnapshotState.getValue()).destination.ordinal()) {
            case 0: {
                // Every branch in both switches passes its own constant to composer.I and calls
                // composer.y before leaving, including the throwing default branches. A new branch
                // needs a constant used by no other branch, and the same pairing.
                composer.I(-1968662436);
                composer.y();
                E_2 unit = E_2.a;
                break;
            }
            case 1: {
                composer.I(-1968659961);
                // Each branch reads the snapshot value once into a local and passes that whole
                // UiState to its screen. Callbacks built afterwards do not change that local.
                VaultViewModel.UiState setupState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel viewModel6 = activity.getViewModel();
                // Each callback is keyed on the view model returned by activity.getViewModel()
                // just before it. The view model is read again for every callback rather than once
                // for the method.
                boolean invalid6 = composer.m(viewModel6);
                Object it6 = composer.g();
                if (invalid6 || it6 == empty) {
                    // The first constructor argument is the parameter count of the bound method.
                    // It has to agree with the descriptor string and with the cast that follows.
                    // For example, createVault(String, String) takes 2 and is read back as p_2.
                    // One-argument methods use 1 and W3.l_2, and no-argument methods use 0 and
                    // W3.a_2. Changing a view-model signature means changing all three together.
                    it6 = new MainActivity.CreateVaultFunction(2, viewModel6, VaultViewModel.class, "createVault",
                            "createVault(Ljava/lang/String;Ljava/lang/String;)V", 0);
                    composer.z(it6);
                }
                p_2 createVault = (p_2) it6;
                VaultViewModel viewModel7 = activity.getViewModel();
                boolean invalid7 = composer.m(viewModel7);
                Object it7 = composer.g();
                if (invalid7 || it7 == empty) {
                    it7 = new MainActivity.RestoreVaultFunction(1, viewModel7, VaultViewModel.class, "restoreVault",
                            "restoreVault(Ljava/lang/String;)V", 0);
                    composer.z(it7);
                }
                W3.l_2 restoreVault = (W3.l_2) it7;
                VaultViewModel viewModel8 = activity.getViewModel();
                boolean invalid8 = composer.m(viewModel8);
                Object it8 = composer.g();
                if (invalid8 || it8 == empty) {
                    // startPairingScan is bound here by SetupPairingScanFunction and in settings
                    // by SettingsPairingScanFunction. These are distinct classes for the same
                    // method, and the two wrappers around dismissSecurityAlert work the same way.
                    it8 = new MainActivity.SetupPairingScanFunction(0, viewModel8, VaultViewModel.class, "startPairingScan",
                            "startPairingScan()V", 0);
                    composer.z(it8);
                }
                W3.a_2 startPairingScan = (W3.a_2) it8;
                // ImportCloseAction, BiometricAction, SettingsCloseAction and PairingCloseAction
                // are keyed only on activity, not on the view model.
                boolean invalid9 = composer.m(activity);
                Object it9 = composer.g();
                if (invalid9 || it9 == empty) {
                    it9 = new ImportCloseAction(activity);
                    composer.z(it9);
                }
                ImportScreenKt.ImportScreen(setupState, createVault, restoreVault, startPairingScan, (W3.a_2) it9, composer, 0);
                composer.y();
                E_2 unit2 = E_2.a;
                break;
            }
            case 2: {
                composer.I(-1968646411);
                VaultViewModel.UiState unlockState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel viewModel10 = activity.getViewModel();
                boolean invalid10 = composer.m(viewModel10);
                Object it10 = composer.g();
                if (invalid10 || it10 == empty) {
                    it10 = new MainActivity.UnlockFunction(1, viewModel10, VaultViewModel.class, "unlock",
                            "unlock(Ljava/lang/String;)V", 0);
                    composer.z(it10);
                }
                W3.l_2 unlock = (W3.l_2) it10;
                boolean invalid11 = composer.m(activity);
                Object it11 = composer.g();
                if (invalid11 || it11 == empty) {
                    it11 = new BiometricAction(activity);
                    composer.z(it11);
                }
                W3.a_2 biometricUnlock = (W3.a_2) it11;
                VaultViewModel viewModel12 = activity.getViewModel();
                boolean invalid12 = composer.m(viewModel12);
                Object it12 = composer.g();
                if (invalid12 || it12 == empty) {
                    it12 = new MainActivity.DismissUnlockAlertFunction(0, viewModel12, VaultViewModel.class,
                            "dismissSecurityAlert", "dismissSecurityAlert()V", 0);
                    composer.z(it12);
                }
                UnlockScreenKt.showUnlockScreen(unlockState, unlock, biometricUnlock, (W3.a_2) it12, composer, 0);
                composer.y();
                E_2 unit3 = E_2.a;
                break;
            }
            case 3: {
                composer.I(-1968634096);
                VaultViewModel.UiState vaultState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel viewModel13 = activity.getViewModel();
                boolean invalid13 = composer.m(viewModel13);
                Object it13 = composer.g();
                if (invalid13 || it13 == empty) {
                    it13 = new MainActivity.SyncNowFunction(0, viewModel13, VaultViewModel.class, "syncNow",
                            "syncNow()V", 0);
                    composer.z(it13);
                }
                W3.a_2 syncNow = (W3.a_2) it13;
                VaultViewModel viewModel14 = activity.getViewModel();
                boolean invalid14 = composer.m(viewModel14);
                Object it14 = composer.g();
                if (invalid14 || it14 == empty) {
                    it14 = new MainActivity.FidoScanStarter(0, viewModel14, VaultViewModel.class, "startFidoScan",
                            "startFidoScan()V", 0);
                    composer.z(it14);
                }
                W3.a_2 startFidoScan = (W3.a_2) it14;
                VaultViewModel viewModel15 = activity.getViewModel();
                boolean invalid15 = composer.m(viewModel15);
                Object it15 = composer.g();
                if (invalid15 || it15 == empty) {
                    it15 = new MainActivity.LockFunction(0, viewModel15, VaultViewModel.class, "lock", "lock()V", 0);
                    composer.z(it15);
                }
                W3.a_2 lock = (W3.a_2) it15;
                VaultViewModel viewModel16 = activity.getViewModel();
                boolean invalid16 = composer.m(viewModel16);
                Object it16 = composer.g();
                if (invalid16 || it16 == empty) {
                    it16 = new MainActivity.OpenSettingsFunction(0, viewModel16, VaultViewModel.class, "openSettings",
                            "openSettings()V", 0);
                    composer.z(it16);
                }
                W3.a_2 openSettings = (W3.a_2) it16;
                VaultViewModel viewModel17 = activity.getViewModel();
                boolean invalid17 = composer.m(viewModel17);
                Object it17 = composer.g();
                if (invalid17 || it17 == empty) {
                    it17 = new MainActivity.ConfirmDeleteFunction(1, viewModel17, VaultViewModel.class, "confirmDelete",
                            "confirmDelete(Ljava/lang/String;)V", 0);
                    composer.z(it17);
                }
                W3.l_2 confirmDelete = (W3.l_2) it17;
                VaultViewModel viewModel18 = activity.getViewModel();
                boolean invalid18 = composer.m(viewModel18);
                Object it18 = composer.g();
                if (invalid18 || it18 == empty) {
                    it18 = new MainActivity.CancelDeleteFunction(0, viewModel18, VaultViewModel.class, "cancelDelete",
                            "cancelDelete()V", 0);
                    composer.z(it18);
                }
                W3.a_2 cancelDelete = (W3.a_2) it18;
                VaultViewModel viewModel19 = activity.getViewModel();
                boolean invalid19 = composer.m(viewModel19);
                Object it19 = composer.g();
                if (invalid19 || it19 == empty) {
                    it19 = new MainActivity.DeleteEntryFunction(1, viewModel19, VaultViewModel.class, "deleteEntry",
                            "deleteEntry(Ljava/lang/String;)V", 0);
                    composer.z(it19);
                }
                W3.l_2 deleteEntry = (W3.l_2) it19;
                VaultViewModel viewModel20 = activity.getViewModel();
                boolean invalid20 = composer.m(viewModel20);
                Object it20 = composer.g();
                if (invalid20 || it20 == empty) {
                    it20 = new MainActivity.AcceptRemoteVersionFunction(0, viewModel20, VaultViewModel.class,
                            "acceptRemoteVersion", "acceptRemoteVersion()V", 0);
                    composer.z(it20);
                }
                W3.a_2 acceptRemoteVersion = (W3.a_2) it20;
                VaultViewModel viewModel21 = activity.getViewModel();
                boolean invalid21 = composer.m(viewModel21);
                Object it21 = composer.g();
                if (invalid21 || it21 == empty) {
                    it21 = new MainActivity.DismissVaultAlertFunction(0, viewModel21, VaultViewModel.class,
                            "dismissSecurityAlert", "dismissSecurityAlert()V", 0);
                    composer.z(it21);
                }
                VaultScreen.Content(vaultState, syncNow, startFidoScan, lock, openSettings, confirmDelete, cancelDelete,
                        deleteEntry, acceptRemoteVersion, (W3.a_2) it21, composer, 0);
                composer.y();
                E_2 unit4 = E_2.a;
                break;
            }
            case 4: {
                composer.I(-1968610370);
                VaultViewModel.UiState settingsState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel viewModel22 = activity.getViewModel();
                boolean invalid22 = composer.m(viewModel22);
                Object it22 = composer.g();
                if (invalid22 || it22 == empty) {
                    it22 = new MainActivity.CloseSettingsFunction(0, viewModel22, VaultViewModel.class, "closeSettings",
                            "closeSettings()V", 0);
                    composer.z(it22);
                }
                W3.a_2 closeSettings = (W3.a_2) it22;
                VaultViewModel viewModel23 = activity.getViewModel();
                boolean invalid23 = composer.m(viewModel23);
                Object it23 = composer.g();
                if (invalid23 || it23 == empty) {
                    it23 = new MainActivity.SaveSettingsFunction(1, viewModel23, VaultViewModel.class, "saveSettings",
                            "saveSettings(Lcom/velralix/app/data/SecureSettings$Settings;)V", 0);
                    composer.z(it23);
                }
                W3.l_2 saveSettings = (W3.l_2) it23;
                boolean invalid24 = composer.m(activity);
                Object it24 = composer.g();
                if (invalid24 || it24 == empty) {
                    it24 = new SettingsCloseAction(activity);
                    composer.z(it24);
                }
                W3.a_2 settingsClose = (W3.a_2) it24;
                VaultViewModel viewModel25 = activity.getViewModel();
                boolean invalid25 = composer.m(viewModel25);
                Object it25 = composer.g();
                if (invalid25 || it25 == empty) {
                    it25 = new MainActivity.DisableBiometricsFunction(0, viewModel25, VaultViewModel.class,
                            "disableBiometrics", "disableBiometrics()V", 0);
                    composer.z(it25);
                }
                W3.a_2 disableBiometrics = (W3.a_2) it25;
                VaultViewModel viewModel26 = activity.getViewModel();
                boolean invalid26 = composer.m(viewModel26);
                Object it26 = composer.g();
                if (invalid26 || it26 == empty) {
                    it26 = new MainActivity.EnrollDeviceFunction(0, viewModel26, VaultViewModel.class,
                            "enrollThisDevice", "enrollThisDevice()V", 0);
                    composer.z(it26);
                }
                W3.a_2 enrollThisDevice = (W3.a_2) it26;
                VaultViewModel viewModel27 = activity.getViewModel();
                boolean invalid27 = composer.m(viewModel27);
                Object it27 = composer.g();
                if (invalid27 || it27 == empty) {
                    it27 = new MainActivity.ToggleBrowserFunction(2, viewModel27, VaultViewModel.class, "toggleBrowser",
                            "toggleBrowser(Ljava/lang/String;Z)V", 0);
                    composer.z(it27);
                }
                p_2 toggleBrowser = (p_2) it27;
                VaultViewModel viewModel28 = activity.getViewModel();
                boolean invalid28 = composer.m(viewModel28);
                Object it28 = composer.g();
                if (invalid28 || it28 == empty) {
                    it28 = new MainActivity.ShowPairingCodeFunction(0, viewModel28, VaultViewModel.class,
                            "showPairingCode", "showPairingCode()V", 0);
                    composer.z(it28);
                }
                W3.a_2 showPairingCode = (W3.a_2) it28;
                VaultViewModel viewModel29 = activity.getViewModel();
                boolean invalid29 = composer.m(viewModel29);
                Object it29 = composer.g();
                if (invalid29 || it29 == empty) {
                    it29 = new MainActivity.SettingsPairingScanFunction(0, viewModel29, VaultViewModel.class,
                            "startPairingScan", "startPairingScan()V", 0);
                    composer.z(it29);
                }
                W3.a_2 startPairingScan = (W3.a_2) it29;
                VaultViewModel viewModel30 = activity.getViewModel();
                boolean invalid30 = composer.m(viewModel30);
                Object it30 = composer.g();
                if (invalid30 || it30 == empty) {
                    it30 = new MainActivity.SetAutoLockFunction(1, viewModel30, VaultViewModel.class,
                            "setAutoLockSeconds", "setAutoLockSeconds(I)V", 0);
                    composer.z(it30);
                }
                W3.l_2 setAutoLockSeconds = (W3.l_2) it30;
                boolean invalid31 = composer.m(activity);
                Object it31 = composer.g();
                if (invalid31 || it31 == empty) {
                    it31 = new ImportCloseAction(activity);
                    composer.z(it31);
                }
                W3.a_2 settingsAction = (W3.a_2) it31;
                // settingsStoreLazy is read only in the settings branch. snapshot, isEnabled,
                // setEnabled and clear bind to the SettingsStore it returns rather than to the
                // view model, and each is keyed on that store instance.
                SettingsStore settingsStore = (SettingsStore) settingsStoreLazy.getValue();
                boolean invalid32 = composer.m(settingsStore);
                Object it32 = composer.g();
                if (invalid32 || it32 == empty) {
                    it32 = new MainActivity.SnapshotFunction(0, settingsStore, SettingsStore.class, "snapshot",
                            "snapshot()Ljava/lang/String;", 0);
                    composer.z(it32);
                }
                W3.a_2 snapshot = (W3.a_2) it32;
                SettingsStore settingsStore2 = (SettingsStore) settingsStoreLazy.getValue();
                boolean invalid33 = composer.m(settingsStore2);
                Object it33 = composer.g();
                if (invalid33 || it33 == empty) {
                    it33 = new MainActivity.IsEnabledFunction(0, settingsStore2, SettingsStore.class, "isEnabled",
                            "isEnabled()Z", 0);
                    composer.z(it33);
                }
                W3.a_2 isEnabled = (W3.a_2) it33;
                SettingsStore settingsStore3 = (SettingsStore) settingsStoreLazy.getValue();
                boolean invalid34 = composer.m(settingsStore3);
                Object it34 = composer.g();
                if (invalid34 || it34 == empty) {
                    it34 = new MainActivity.SetEnabledFunction(1, settingsStore3, SettingsStore.class, "setEnabled",
                            "setEnabled(Z)V", 0);
                    composer.z(it34);
                }
                W3.l_2 setEnabled = (W3.l_2) it34;
                boolean invalid35 = composer.m(activity);
                Object it35 = composer.g();
                if (invalid35 || it35 == empty) {
                    it35 = new PairingCloseAction(activity);
                    composer.z(it35);
                }
                W3.a_2 pairingClose = (W3.a_2) it35;
                SettingsStore settingsStore4 = (SettingsStore) settingsStoreLazy.getValue();
                boolean invalid36 = composer.m(settingsStore4);
                Object it36 = composer.g();
                if (invalid36 || it36 == empty) {
                    it36 = new MainActivity.ClearSettingsFunction(0, settingsStore4, SettingsStore.class, "clear",
                            "clear()V", 0);
                    composer.z(it36);
                }
                W3.a_2 clear = (W3.a_2) it36;
                SettingsScreenKt.SettingsScreen(settingsState, closeSettings, saveSettings, settingsClose,
                        disableBiometrics, enrollThisDevice, toggleBrowser, showPairingCode, startPairingScan,
                        setAutoLockSeconds, settingsAction, snapshot, isEnabled, setEnabled, pairingClose, clear,
                        composer, 0);
                composer.y();
                E_2 unit5 = E_2.a;
                break;
            }
            default:
                composer.I(-1968662056);
                composer.y();
                throw new l_2();
        }
        // The overlay is drawn after the destination screen, on top of it. Because loadingMode is
        // a single value, at most one overlay is drawn per pass, and ordinal 0 draws none. The
        // ordinals follow the declaration order of VaultViewModel.LoadingMode, and anything past 5
        // throws l_2.
        switch (((VaultViewModel.UiState) uiSnapshotState.getValue()).loadingMode.ordinal()) {
            case 0:
                composer.I(-1968563204);
                composer.y();
                break;
            case 1: {
                composer.I(-1968560904);
                String qrPayload = ((VaultViewModel.UiState) uiSnapshotState.getValue()).qrPayload;
                VaultViewModel viewModel37 = activity.getViewModel();
                boolean invalid37 = composer.m(viewModel37);
                Object it37 = composer.g();
                if (invalid37 || it37 == empty) {
                    // closeOverlay is bound through a separate wrapper class in each overlay
                    // branch: pairing code, pairing scan, FIDO, hybrid and import. Each wrapper
                    // sits in its own slot, so one is created per branch that is drawn.
                    it37 = new MainActivity.ClosePairingCodeOverlayFunction(0, viewModel37, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.z(it37);
                }
                PairingScreensKt.PairingQrScreen(qrPayload, (W3.a_2) it37, composer, 0);
                composer.y();
                break;
            }
            case 2: {
                composer.I(-1968553700);
                String pairingScanAttempt = ((VaultViewModel.UiState) uiSnapshotState.getValue()).pairingScanAttempt;
                VaultViewModel viewModel38 = activity.getViewModel();
                boolean invalid38 = composer.m(viewModel38);
                Object it38 = composer.g();
                if (invalid38 || it38 == empty) {
                    it38 = new MainActivity.PairingCodeScannedFunction(1, viewModel38, VaultViewModel.class,
                            "onPairingCodeScanned", "onPairingCodeScanned(Ljava/lang/String;)V", 0);
                    composer.z(it38);
                }
                W3.l_2 pairingCodeScanned = (W3.l_2) it38;
                VaultViewModel viewModel39 = activity.getViewModel();
                boolean invalid39 = composer.m(viewModel39);
                Object it39 = composer.g();
                if (invalid39 || it39 == empty) {
                    it39 = new MainActivity.ClosePairingOverlayFunction(0, viewModel39, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.z(it39);
                }
                PairingScreensKt.PairingScanScreen(pairingScanAttempt, pairingCodeScanned, (W3.a_2) it39, composer, 0);
                composer.y();
                break;
            }
            case 3: {
                composer.I(-1968544427);
                String fidoScanAttempt = ((VaultViewModel.UiState) uiSnapshotState.getValue()).fidoScanAttempt;
                // The FIDO dialog gets both the scan attempt string and the discoverable count
                // from the same UiState snapshot read at this point.
                int fidoDiscoverableCount = ((VaultViewModel.UiState) uiSnapshotState.getValue()).fidoDiscoverableCount;
                VaultViewModel viewModel40 = activity.getViewModel();
                boolean invalid40 = composer.m(viewModel40);
                Object it40 = composer.g();
                if (invalid40 || it40 == empty) {
                    it40 = new MainActivity.OpenFidoCodeFunction(1, viewModel40, VaultViewModel.class, "openFidoCode",
                            "openFidoCode(Ljava/lang/String;)V", 0);
                    composer.z(it40);
                }
                W3.l_2 openFidoCode = (W3.l_2) it40;
                VaultViewModel viewModel41 = activity.getViewModel();
                boolean invalid41 = composer.m(viewModel41);
                Object it41 = composer.g();
                if (invalid41 || it41 == empty) {
                    it41 = new MainActivity.CloseFidoOverlayFunction(0, viewModel41, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.z(it41);
                }
                DialogScreens.FidoCodeDialog(fidoScanAttempt, fidoDiscoverableCount, openFidoCode, (W3.a_2) it41,
                        composer, 0);
                composer.y();
                break;
            }
            case 4: {
                composer.I(-1968533440);
                VaultViewModel.UiState hybridState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                boolean invalid42 = composer.m(activity);
                Object it42 = composer.g();
                if (invalid42 || it42 == empty) {
                    it42 = new MainCallback(3, activity);
                    composer.z(it42);
                }
                W3.l_2 hybridCallback = (W3.l_2) it42;
                VaultViewModel viewModel43 = activity.getViewModel();
                boolean invalid43 = composer.m(viewModel43);
                Object it43 = composer.g();
                if (invalid43 || it43 == empty) {
                    it43 = new MainActivity.RejectHybridFunction(0, viewModel43, VaultViewModel.class, "rejectHybrid",
                            "rejectHybrid()V", 0);
                    composer.z(it43);
                }
                W3.a_2 rejectHybrid = (W3.a_2) it43;
                VaultViewModel viewModel44 = activity.getViewModel();
                boolean invalid44 = composer.m(viewModel44);
                Object it44 = composer.g();
                if (invalid44 || it44 == empty) {
                    it44 = new MainActivity.CloseHybridOverlayFunction(0, viewModel44, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.z(it44);
                }
                DialogScreens.HybridRequestDialog(hybridState, hybridCallback, rejectHybrid, (W3.a_2) it44, composer, 0);
                composer.y();
                break;
            }
            case 5: {
                composer.I(-1968522043);
                VaultViewModel.UiState importState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel viewModel45 = activity.getViewModel();
                boolean invalid45 = composer.m(viewModel45);
                Object it45 = composer.g();
                if (invalid45 || it45 == empty) {
                    it45 = new MainActivity.ImportVaultFunction(1, viewModel45, VaultViewModel.class, "importVault",
                            "importVault(Ljava/lang/String;)V", 0);
                    composer.z(it45);
                }
                W3.l_2 importVault = (W3.l_2) it45;
                VaultViewModel viewModel46 = activity.getViewModel();
                boolean invalid46 = composer.m(viewModel46);
                Object it46 = composer.g();
                if (invalid46 || it46 == empty) {
                    it46 = new MainActivity.CloseImportOverlayFunction(0, viewModel46, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.z(it46);
                }
                ImportDialogKt.showImportDialog(importState, importVault, (W3.a_2) it46, composer, 0);
                composer.y();
                break;
            }
            default:
                composer.I(-1968564119);
                composer.y();
                throw new l_2();
        }
        // Every path through both switches that does not throw ends here with E_2.a.
        return E_2.a;
    }
}
