/*
 * Turns the view model's UI state flow into Compose snapshot state and draws the activity's
 * screens from it on each recomposition pass. Each pass collects uiState through a remembered
 * lifecycle-aware producer, an observer and a launched effect. It then registers a back handler
 * and a reset effect keyed on the status message and error, and finally picks the base screen and
 * the overlay from the current snapshot value. Every screen callback is a bound reference to a
 * view-model or settings-store method, or an activity-level action, kept in a composer slot and
 * rebuilt only when its receiver instance changes. Compose matches remembered values by position,
 * so the order of changed, rememberedValue and updateRememberedValue calls inside each group must
 * stay the same from pass to pass.
 */
package app.ui.main;

import app.ui.passkey.DialogScreens;
import app.ui.passkey.ImportDialogKt;
import app.ui.passkey.ImportScreenKt;
import app.ui.passkey.MainCallback;
import app.ui.passkey.PairingScreensKt;
import app.ui.passkey.SettingsScreenKt;
import app.ui.passkey.UnlockScreenKt;
import app.ui.passkey.VaultScreen;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt$collectAsStateWithLifecycle$1$1;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.velralix.app.ui.MainActivity;
import com.velralix.app.ui.VaultViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import store.SettingsStore;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt__ProduceStateKt$produceState$5$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Draws the main activity's content for one pass. It first draws a base screen chosen by
 * UiState.destination, then at most one overlay chosen by UiState.overlay.
 */
public final class MainScreenContent implements Function2 {
    /**
     * Supplies the view model, the lazily built settings store and the receiver for the
     * activity-level actions. invoke copies it into a local once per pass, and every callback
     * built there captures that same instance.
     */
    public final MainActivity activity;

    /**
     * Stores the activity as given, with no null check; a null activity would first fail at the
     * settingsStoreLazy read inside invoke.
     */
    public MainScreenContent(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs one composition pass and returns Unit.INSTANCE on every path that does not throw.
     * Compose runs it again when a snapshot value read during the pass changes, and here that is
     * the uiSnapshotState value read for the back flag, the effect keys and both switches.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MainActivity activity = this.activity;
        // Only the Settings branch calls getValue on this Lazy, so drawing any other destination
        // never forces the settings store into existence here. Inside that branch, all four
        // getValue calls return the same instance.
        kotlin.Lazy settingsStoreLazy = activity.settingsStoreLazy;
        // composerArg must be a Composer and changedArg a Number. Anything else fails the cast with ClassCastException
        // before any drawing.
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The call ends here only when the low two bits of changedFlags equal 2 and composer.getSkipping()
        // returns true. For example, flags 6 qualify because 6 & 3 = 2. In that case no state is
        // read and no callback is built.
        if ((changedFlags & 3) == 2) {
            // With flags of 2 but getSkipping returning false, as on a first composition, the pass
            // carries on and draws everything. skipToGroupEnd keeps whatever the previous pass
            // emitted.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // These four entries (state, lifecycle, STARTED and the empty context) are the keys
        // checked one by one in the loop before the LaunchedEffectImpl is rebuilt. Adding, removing or
        // reordering an entry changes when that happens.
        Object[] keys = new Object[4];
        // The view model is fetched again on every pass. If getViewModel returns a different
        // instance, its uiState becomes a new key, so the producer, the observer and the effect
        // are all rebuilt against the new flow.
        MutableStateFlow state = activity.getViewModel().uiState;
        // The lifecycle comes from the owner provided through the composition local rather than
        // from the activity field, so collection follows whichever owner the surrounding
        // composition supplies.
        LifecycleOwner composerLifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        StateFlow stateFlow = state;
        keys[0] = state;
        // This value only seeds the snapshot state while its slot is still empty. On later passes
        // it is read but unused, since the collector keeps the state current.
        Object initial = stateFlow.getValue();
        Lifecycle lifecycle = composerLifecycleOwner.getLifecycle();
        keys[1] = lifecycle;
        // STARTED means the producer gathers values only while the lifecycle is at least started
        // and pauses below that, so a stopped screen keeps the last collected UiState until it
        // starts again.
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        keys[2] = minActiveState;
        // The empty context adds no elements, so the producer collects in the context the launched
        // effect runs in, with no extra dispatcher or job.
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        keys[3] = context;
        // If any of these four checks returns true, or the slot is empty, a new collectAsStateWithLifecycle producer
        // is built. It uses the current lifecycle, STARTED, the empty coroutine context and
        // state.
        boolean collectorChanged = composer.changedInstance(lifecycle) | composer.changed(minActiveState) | composer.changedInstance(context) | composer.changedInstance(state);
        Object collector = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Comparing against Composer.Companion.getEmpty detects a slot that has never been
        // written, as on the first pass or after the surrounding group was removed. The same
        // sentinel is reused for every slot check below.
        if (collectorChanged || collector == empty) {
            FlowExtKt$collectAsStateWithLifecycle$1$1 lifecycleStateCollector = new FlowExtKt$collectAsStateWithLifecycle$1$1(lifecycle, minActiveState, context, state, null);
            composer.updateRememberedValue(lifecycleStateCollector);
            collector = lifecycleStateCollector;
        }
        Function2 collectorBlock = (Function2) collector;
        Object remembered = composer.rememberedValue();
        // The snapshot state is created only when its slot is empty and is never replaced when the
        // collector changes. The producer, the observer, the back action and the reset task
        // therefore all work with one state object for the life of this group.
        if (remembered == empty) {
            // With structural equality, writing a UiState equal to the current one does not mark
            // the state changed, so no recomposition follows from a repeated equal emission.
            remembered = SnapshotStateKt.mutableStateOf(initial, StructuralEqualityPolicy.INSTANCE);
            composer.updateRememberedValue(remembered);
        }
        MutableState uiSnapshotState = (MutableState) remembered;
        // changedInstance compares by identity, so a freshly built producer from above always
        // makes this true and forces a new observer to go with it.
        boolean observerChanged = composer.changedInstance(collectorBlock);
        Object rememberedObserver = composer.rememberedValue();
        if (observerChanged || rememberedObserver == empty) {
            // The observer pairs the collector with the single snapshot state. It is rebuilt only
            // when the check on collectorBlock returns true or the slot is empty.
            rememberedObserver = new SnapshotStateKt__ProduceStateKt$produceState$5$1(collectorBlock, uiSnapshotState, null);
            composer.updateRememberedValue(rememberedObserver);
        }
        Function2 observerBlock = (Function2) rememberedObserver;
        // LaunchedEffectImpl launches observerBlock in this context once the effect is remembered.
        CoroutineContext compositionContext = composer.getApplyCoroutineContext();
        boolean keysChanged = false;
        // Each changed call keeps its key in a slot of its own, so the loop must visit all four
        // keys on every pass. The non-short-circuiting |= keeps checking after the first true;
        // stopping early would leave later key slots stale and shift the reads that follow.
        for (Object key : keys) {
            keysChanged |= composer.changed(key);
        }
        // This slot read comes after the loop's four changed calls, so those calls have to stay
        // ahead of it for the positions to line up between passes.
        Object rememberedEffect = composer.rememberedValue();
        // The LaunchedEffectImpl built from compositionContext and observerBlock is stored. It is rebuilt only
        // when a key check in the loop is true or the slot is empty.
        if (keysChanged || rememberedEffect == empty) {
            // Remembering a LaunchedEffectImpl is what starts its coroutine, and replacing it or
            // dropping its group cancels the old one. A key change therefore ends the old
            // collection and starts a new one with the new observer.
            composer.updateRememberedValue(new LaunchedEffectImpl(compositionContext, observerBlock));
        }
        // dismissEnabled is true while any overlay other than None is set or the destination
        // is Settings, and false in every other state. BackAction is passed alongside
        // it.
        boolean dismissEnabled = ((VaultViewModel.UiState) uiSnapshotState.getValue()).overlay != VaultViewModel.Overlay.None
                || ((VaultViewModel.UiState) uiSnapshotState.getValue()).destination == VaultViewModel.Destination.Settings;
        // The single | runs both checks on every pass so each keeps its own slot. With ||, a true
        // first check would skip the second and shift every later slot read in this pass.
        boolean backChanged = composer.changed(uiSnapshotState) | composer.changedInstance(activity);
        Object rememberedBack = composer.rememberedValue();
        if (backChanged || rememberedBack == empty) {
            // BackAction receives the snapshot state object itself rather than a copy of the
            // UiState. Because that object is kept across passes, in practice this is rebuilt only
            // on the first pass or when the activity instance differs.
            rememberedBack = new BackAction(activity, uiSnapshotState);
            composer.updateRememberedValue(rememberedBack);
        }
        // The enabled flag is passed fresh on every pass, so opening or closing an overlay turns
        // back handling on or off without rebuilding the action. For example, with destination
        // Vault and overlay None the flag is false and the press is left to other handlers.
        androidx.activity.compose.BackHandlerKt.BackHandler(dismissEnabled, (Function0) rememberedBack, composer, 0);
        // The status message and the error come from the same snapshot value that DelayedResetTask is built
        // against. The task is rebuilt only when the check on uiSnapshotState or activity is true,
        // or the slot is empty.
        String statusMessage = ((VaultViewModel.UiState) uiSnapshotState.getValue()).statusMessage;
        String error = ((VaultViewModel.UiState) uiSnapshotState.getValue()).error;
        // Uses the same two keys as the back action, so both are rebuilt together, on the first
        // pass or when the activity instance changes.
        boolean resetTaskChanged = composer.changed(uiSnapshotState) | composer.changedInstance(activity);
        Object rememberedResetTask = composer.rememberedValue();
        if (resetTaskChanged || rememberedResetTask == empty) {
            rememberedResetTask = new MainActivity.DelayedResetTask(activity, uiSnapshotState, null);
            composer.updateRememberedValue(rememberedResetTask);
        }
        // LaunchedEffect compares both keys with equals, so the task is restarted, cancelling a
        // run in progress, only when the text of statusMessage or error changes. Setting the same
        // message twice in a row does not start it again, and null staying null counts as
        // unchanged.
        EffectsKt.LaunchedEffect(statusMessage, error, (Function2) rememberedResetTask, composer);
        // The destination ordinal picks the base screen: 0 draws nothing, 1 the import screen, 2
        // unlock, 3 the vault and 4 settings. These numbers follow the declaration order of
        // VaultViewModel.Destination, so reordering that enum moves screens. Any ordinal past 4
        // reaches the default branch and throws NoWhenBranchMatchedException.
        switch (((VaultViewModel.UiState) uiSnapshotState.getValue()).destination.ordinal()) {
            case 0: {
                // Every branch in both switches passes its own constant to composer.startReplaceGroup and calls
                // composer.endReplaceGroup before leaving, including the throwing default branches. A new branch
                // needs a constant used by no other branch, and the same pairing.
                composer.startReplaceGroup(-1968662436);
                composer.endReplaceGroup();
                break;
            }
            case 1: {
                composer.startReplaceGroup(-1968659961);
                // The whole UiState goes to ImportScreen, which picks its own fields from it. A
                // new value reaches it whenever the snapshot holds a UiState that is not equal to
                // the last one.
                VaultViewModel.UiState setupState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                // getViewModel is called once per bound callback. changedInstance compares the
                // returned instance by identity with the one stored on the last pass, so the
                // reference is rebuilt only when a different view model comes back.
                VaultViewModel createVaultReceiver = activity.getViewModel();
                boolean createVaultChanged = composer.changedInstance(createVaultReceiver);
                Object rememberedCreateVault = composer.rememberedValue();
                if (createVaultChanged || rememberedCreateVault == empty) {
                    // The first constructor argument is the parameter count of the bound method.
                    // It has to agree with the descriptor string and with the cast that follows.
                    // For example, createVault(String, String) takes 2 and is read back as Function2.
                    // One-argument methods use 1 and Function1, and no-argument methods use 0 and
                    // Function0. Changing a view-model signature means changing all three together.
                    rememberedCreateVault = new MainActivity.CreateVaultFunction(2, createVaultReceiver, VaultViewModel.class, "createVault",
                            "createVault(Ljava/lang/String;Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedCreateVault);
                }
                Function2 createVault = (Function2) rememberedCreateVault;
                VaultViewModel restoreVaultReceiver = activity.getViewModel();
                boolean restoreVaultChanged = composer.changedInstance(restoreVaultReceiver);
                Object rememberedRestoreVault = composer.rememberedValue();
                if (restoreVaultChanged || rememberedRestoreVault == empty) {
                    rememberedRestoreVault = new MainActivity.RestoreVaultFunction(1, restoreVaultReceiver, VaultViewModel.class, "restoreVault",
                            "restoreVault(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedRestoreVault);
                }
                Function1 restoreVault = (Function1) rememberedRestoreVault;
                VaultViewModel startPairingScanReceiver = activity.getViewModel();
                boolean startPairingScanChanged = composer.changedInstance(startPairingScanReceiver);
                Object rememberedStartPairingScan = composer.rememberedValue();
                if (startPairingScanChanged || rememberedStartPairingScan == empty) {
                    // SetupPairingScanFunction binds the same startPairingScan method as
                    // SettingsPairingScanFunction in the Settings branch. The two live in
                    // different replace groups and so in different slots, and neither reuses the
                    // other's instance.
                    rememberedStartPairingScan = new MainActivity.SetupPairingScanFunction(0, startPairingScanReceiver, VaultViewModel.class, "startPairingScan",
                            "startPairingScan()V", 0);
                    composer.updateRememberedValue(rememberedStartPairingScan);
                }
                Function0 startPairingScan = (Function0) rememberedStartPairingScan;
                // PickVaultFileAction, BiometricUnlockAction, EnableBiometricsAction and ExportLogAction
                // are keyed only on activity, not on the view model.
                boolean pickVaultFileChanged = composer.changedInstance(activity);
                Object rememberedPickVaultFile = composer.rememberedValue();
                if (pickVaultFileChanged || rememberedPickVaultFile == empty) {
                    rememberedPickVaultFile = new PickVaultFileAction(activity);
                    composer.updateRememberedValue(rememberedPickVaultFile);
                }
                // The trailing 0 passes no change information, so ImportScreen compares its own
                // parameters. The callbacks are positional: createVault, restoreVault,
                // startPairingScan, then the file picker, and the two Function0 values share a
                // type, so swapping them would still compile.
                ImportScreenKt.ImportScreen(setupState, createVault, restoreVault, startPairingScan, (Function0) rememberedPickVaultFile, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 2: {
                composer.startReplaceGroup(-1968646411);
                VaultViewModel.UiState unlockState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel unlockReceiver = activity.getViewModel();
                // As in every branch, the unlock reference is rebuilt only when the view model
                // instance differs. Leaving and re-entering the Unlock destination starts its
                // group empty, so everything in it is built again.
                boolean unlockChanged = composer.changedInstance(unlockReceiver);
                Object rememberedUnlock = composer.rememberedValue();
                if (unlockChanged || rememberedUnlock == empty) {
                    rememberedUnlock = new MainActivity.UnlockFunction(1, unlockReceiver, VaultViewModel.class, "unlock",
                            "unlock(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedUnlock);
                }
                Function1 unlock = (Function1) rememberedUnlock;
                boolean biometricUnlockChanged = composer.changedInstance(activity);
                Object rememberedBiometricUnlock = composer.rememberedValue();
                if (biometricUnlockChanged || rememberedBiometricUnlock == empty) {
                    rememberedBiometricUnlock = new BiometricUnlockAction(activity);
                    composer.updateRememberedValue(rememberedBiometricUnlock);
                }
                Function0 biometricUnlock = (Function0) rememberedBiometricUnlock;
                VaultViewModel dismissSecurityAlertReceiver = activity.getViewModel();
                boolean dismissSecurityAlertChanged = composer.changedInstance(dismissSecurityAlertReceiver);
                Object rememberedDismissSecurityAlert = composer.rememberedValue();
                if (dismissSecurityAlertChanged || rememberedDismissSecurityAlert == empty) {
                    // DismissUnlockAlertFunction and DismissVaultAlertFunction in the Vault branch
                    // bind the same dismissSecurityAlert method through separate classes and
                    // separate slots. Moving between Unlock and Vault therefore builds a fresh
                    // instance each time a branch's group is entered.
                    rememberedDismissSecurityAlert = new MainActivity.DismissUnlockAlertFunction(0, dismissSecurityAlertReceiver, VaultViewModel.class,
                            "dismissSecurityAlert", "dismissSecurityAlert()V", 0);
                    composer.updateRememberedValue(rememberedDismissSecurityAlert);
                }
                UnlockScreenKt.showUnlockScreen(unlockState, unlock, biometricUnlock, (Function0) rememberedDismissSecurityAlert, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 3: {
                composer.startReplaceGroup(-1968634096);
                // The Vault branch builds nine callbacks with the same check, read and store
                // pattern. Their order here fixes their slot positions, and any order works only
                // as long as every pass uses that same order.
                VaultViewModel.UiState vaultState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel syncNowReceiver = activity.getViewModel();
                // syncNow, like most callbacks here, takes no arguments, so it is built with count
                // 0 and cast to Function0.
                boolean syncNowChanged = composer.changedInstance(syncNowReceiver);
                Object rememberedSyncNow = composer.rememberedValue();
                if (syncNowChanged || rememberedSyncNow == empty) {
                    rememberedSyncNow = new MainActivity.SyncNowFunction(0, syncNowReceiver, VaultViewModel.class, "syncNow",
                            "syncNow()V", 0);
                    composer.updateRememberedValue(rememberedSyncNow);
                }
                Function0 syncNow = (Function0) rememberedSyncNow;
                VaultViewModel startFidoScanReceiver = activity.getViewModel();
                boolean startFidoScanChanged = composer.changedInstance(startFidoScanReceiver);
                Object rememberedStartFidoScan = composer.rememberedValue();
                if (startFidoScanChanged || rememberedStartFidoScan == empty) {
                    rememberedStartFidoScan = new MainActivity.FidoScanStarter(0, startFidoScanReceiver, VaultViewModel.class, "startFidoScan",
                            "startFidoScan()V", 0);
                    composer.updateRememberedValue(rememberedStartFidoScan);
                }
                Function0 startFidoScan = (Function0) rememberedStartFidoScan;
                VaultViewModel lockReceiver = activity.getViewModel();
                boolean lockChanged = composer.changedInstance(lockReceiver);
                Object rememberedLock = composer.rememberedValue();
                if (lockChanged || rememberedLock == empty) {
                    rememberedLock = new MainActivity.LockFunction(0, lockReceiver, VaultViewModel.class, "lock", "lock()V", 0);
                    composer.updateRememberedValue(rememberedLock);
                }
                Function0 lock = (Function0) rememberedLock;
                VaultViewModel openSettingsReceiver = activity.getViewModel();
                boolean openSettingsChanged = composer.changedInstance(openSettingsReceiver);
                Object rememberedOpenSettings = composer.rememberedValue();
                if (openSettingsChanged || rememberedOpenSettings == empty) {
                    rememberedOpenSettings = new MainActivity.OpenSettingsFunction(0, openSettingsReceiver, VaultViewModel.class, "openSettings",
                            "openSettings()V", 0);
                    composer.updateRememberedValue(rememberedOpenSettings);
                }
                Function0 openSettings = (Function0) rememberedOpenSettings;
                VaultViewModel confirmDeleteReceiver = activity.getViewModel();
                boolean confirmDeleteChanged = composer.changedInstance(confirmDeleteReceiver);
                Object rememberedConfirmDelete = composer.rememberedValue();
                if (confirmDeleteChanged || rememberedConfirmDelete == empty) {
                    rememberedConfirmDelete = new MainActivity.ConfirmDeleteFunction(1, confirmDeleteReceiver, VaultViewModel.class, "confirmDelete",
                            "confirmDelete(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedConfirmDelete);
                }
                Function1 confirmDelete = (Function1) rememberedConfirmDelete;
                VaultViewModel cancelDeleteReceiver = activity.getViewModel();
                boolean cancelDeleteChanged = composer.changedInstance(cancelDeleteReceiver);
                Object rememberedCancelDelete = composer.rememberedValue();
                if (cancelDeleteChanged || rememberedCancelDelete == empty) {
                    rememberedCancelDelete = new MainActivity.CancelDeleteFunction(0, cancelDeleteReceiver, VaultViewModel.class, "cancelDelete",
                            "cancelDelete()V", 0);
                    composer.updateRememberedValue(rememberedCancelDelete);
                }
                Function0 cancelDelete = (Function0) rememberedCancelDelete;
                VaultViewModel deleteEntryReceiver = activity.getViewModel();
                boolean deleteEntryChanged = composer.changedInstance(deleteEntryReceiver);
                Object rememberedDeleteEntry = composer.rememberedValue();
                if (deleteEntryChanged || rememberedDeleteEntry == empty) {
                    rememberedDeleteEntry = new MainActivity.DeleteEntryFunction(1, deleteEntryReceiver, VaultViewModel.class, "deleteEntry",
                            "deleteEntry(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedDeleteEntry);
                }
                Function1 deleteEntry = (Function1) rememberedDeleteEntry;
                VaultViewModel acceptRemoteVersionReceiver = activity.getViewModel();
                boolean acceptRemoteVersionChanged = composer.changedInstance(acceptRemoteVersionReceiver);
                Object rememberedAcceptRemoteVersion = composer.rememberedValue();
                if (acceptRemoteVersionChanged || rememberedAcceptRemoteVersion == empty) {
                    rememberedAcceptRemoteVersion = new MainActivity.AcceptRemoteVersionFunction(0, acceptRemoteVersionReceiver, VaultViewModel.class,
                            "acceptRemoteVersion", "acceptRemoteVersion()V", 0);
                    composer.updateRememberedValue(rememberedAcceptRemoteVersion);
                }
                Function0 acceptRemoteVersion = (Function0) rememberedAcceptRemoteVersion;
                VaultViewModel dismissSecurityAlertReceiver = activity.getViewModel();
                boolean dismissSecurityAlertChanged = composer.changedInstance(dismissSecurityAlertReceiver);
                Object rememberedDismissSecurityAlert = composer.rememberedValue();
                if (dismissSecurityAlertChanged || rememberedDismissSecurityAlert == empty) {
                    rememberedDismissSecurityAlert = new MainActivity.DismissVaultAlertFunction(0, dismissSecurityAlertReceiver, VaultViewModel.class,
                            "dismissSecurityAlert", "dismissSecurityAlert()V", 0);
                    composer.updateRememberedValue(rememberedDismissSecurityAlert);
                }
                // VaultViewModel.Content takes its callbacks by position. confirmDelete and
                // deleteEntry are both Function1, and the seven Function0 callbacks share one
                // type, so misordering any of them in this call would swap actions with no type
                // error.
                VaultScreen.Content(vaultState, syncNow, startFidoScan, lock, openSettings, confirmDelete, cancelDelete,
                        deleteEntry, acceptRemoteVersion, (Function0) rememberedDismissSecurityAlert, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 4: {
                composer.startReplaceGroup(-1968610370);
                // The Settings branch mixes three kinds of receiver: view-model methods,
                // SettingsStore methods taken from the Lazy, and three activity-level actions
                // keyed only on activity.
                VaultViewModel.UiState settingsState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel closeSettingsReceiver = activity.getViewModel();
                boolean closeSettingsChanged = composer.changedInstance(closeSettingsReceiver);
                Object rememberedCloseSettings = composer.rememberedValue();
                if (closeSettingsChanged || rememberedCloseSettings == empty) {
                    rememberedCloseSettings = new MainActivity.CloseSettingsFunction(0, closeSettingsReceiver, VaultViewModel.class, "closeSettings",
                            "closeSettings()V", 0);
                    composer.updateRememberedValue(rememberedCloseSettings);
                }
                Function0 closeSettings = (Function0) rememberedCloseSettings;
                VaultViewModel saveSettingsReceiver = activity.getViewModel();
                boolean saveSettingsChanged = composer.changedInstance(saveSettingsReceiver);
                Object rememberedSaveSettings = composer.rememberedValue();
                if (saveSettingsChanged || rememberedSaveSettings == empty) {
                    rememberedSaveSettings = new MainActivity.SaveSettingsFunction(1, saveSettingsReceiver, VaultViewModel.class, "saveSettings",
                            "saveSettings(Lcom/velralix/app/data/SecureSettings$Settings;)V", 0);
                    composer.updateRememberedValue(rememberedSaveSettings);
                }
                Function1 saveSettings = (Function1) rememberedSaveSettings;
                boolean enableBiometricsChanged = composer.changedInstance(activity);
                Object rememberedEnableBiometrics = composer.rememberedValue();
                if (enableBiometricsChanged || rememberedEnableBiometrics == empty) {
                    rememberedEnableBiometrics = new EnableBiometricsAction(activity);
                    composer.updateRememberedValue(rememberedEnableBiometrics);
                }
                Function0 enableBiometrics = (Function0) rememberedEnableBiometrics;
                VaultViewModel disableBiometricsReceiver = activity.getViewModel();
                boolean disableBiometricsChanged = composer.changedInstance(disableBiometricsReceiver);
                Object rememberedDisableBiometrics = composer.rememberedValue();
                if (disableBiometricsChanged || rememberedDisableBiometrics == empty) {
                    rememberedDisableBiometrics = new MainActivity.DisableBiometricsFunction(0, disableBiometricsReceiver, VaultViewModel.class,
                            "disableBiometrics", "disableBiometrics()V", 0);
                    composer.updateRememberedValue(rememberedDisableBiometrics);
                }
                Function0 disableBiometrics = (Function0) rememberedDisableBiometrics;
                VaultViewModel enrollThisDeviceReceiver = activity.getViewModel();
                boolean enrollThisDeviceChanged = composer.changedInstance(enrollThisDeviceReceiver);
                Object rememberedEnrollThisDevice = composer.rememberedValue();
                if (enrollThisDeviceChanged || rememberedEnrollThisDevice == empty) {
                    rememberedEnrollThisDevice = new MainActivity.EnrollDeviceFunction(0, enrollThisDeviceReceiver, VaultViewModel.class,
                            "enrollThisDevice", "enrollThisDevice()V", 0);
                    composer.updateRememberedValue(rememberedEnrollThisDevice);
                }
                Function0 enrollThisDevice = (Function0) rememberedEnrollThisDevice;
                VaultViewModel toggleBrowserReceiver = activity.getViewModel();
                boolean toggleBrowserChanged = composer.changedInstance(toggleBrowserReceiver);
                Object rememberedToggleBrowser = composer.rememberedValue();
                if (toggleBrowserChanged || rememberedToggleBrowser == empty) {
                    // toggleBrowser takes a String and a boolean, so the screen calls it as a
                    // Function2 and the boolean travels boxed.
                    rememberedToggleBrowser = new MainActivity.ToggleBrowserFunction(2, toggleBrowserReceiver, VaultViewModel.class, "toggleBrowser",
                            "toggleBrowser(Ljava/lang/String;Z)V", 0);
                    composer.updateRememberedValue(rememberedToggleBrowser);
                }
                Function2 toggleBrowser = (Function2) rememberedToggleBrowser;
                VaultViewModel showPairingCodeReceiver = activity.getViewModel();
                boolean showPairingCodeChanged = composer.changedInstance(showPairingCodeReceiver);
                Object rememberedShowPairingCode = composer.rememberedValue();
                if (showPairingCodeChanged || rememberedShowPairingCode == empty) {
                    rememberedShowPairingCode = new MainActivity.ShowPairingCodeFunction(0, showPairingCodeReceiver, VaultViewModel.class,
                            "showPairingCode", "showPairingCode()V", 0);
                    composer.updateRememberedValue(rememberedShowPairingCode);
                }
                Function0 showPairingCode = (Function0) rememberedShowPairingCode;
                VaultViewModel startPairingScanReceiver = activity.getViewModel();
                boolean startPairingScanChanged = composer.changedInstance(startPairingScanReceiver);
                Object rememberedStartPairingScan = composer.rememberedValue();
                if (startPairingScanChanged || rememberedStartPairingScan == empty) {
                    rememberedStartPairingScan = new MainActivity.SettingsPairingScanFunction(0, startPairingScanReceiver, VaultViewModel.class,
                            "startPairingScan", "startPairingScan()V", 0);
                    composer.updateRememberedValue(rememberedStartPairingScan);
                }
                Function0 startPairingScan = (Function0) rememberedStartPairingScan;
                VaultViewModel setAutoLockSecondsReceiver = activity.getViewModel();
                boolean setAutoLockSecondsChanged = composer.changedInstance(setAutoLockSecondsReceiver);
                Object rememberedSetAutoLockSeconds = composer.rememberedValue();
                if (setAutoLockSecondsChanged || rememberedSetAutoLockSeconds == empty) {
                    // setAutoLockSeconds takes an int, so through Function1 the screen passes the
                    // seconds as a boxed Integer.
                    rememberedSetAutoLockSeconds = new MainActivity.SetAutoLockFunction(1, setAutoLockSecondsReceiver, VaultViewModel.class,
                            "setAutoLockSeconds", "setAutoLockSeconds(I)V", 0);
                    composer.updateRememberedValue(rememberedSetAutoLockSeconds);
                }
                Function1 setAutoLockSeconds = (Function1) rememberedSetAutoLockSeconds;
                boolean pickVaultFileChanged = composer.changedInstance(activity);
                Object rememberedPickVaultFile = composer.rememberedValue();
                if (pickVaultFileChanged || rememberedPickVaultFile == empty) {
                    // This PickVaultFileAction lives in the Settings group's slots, apart from the
                    // one the Import branch builds, so each branch keeps its own instance.
                    rememberedPickVaultFile = new PickVaultFileAction(activity);
                    composer.updateRememberedValue(rememberedPickVaultFile);
                }
                Function0 pickVaultFile = (Function0) rememberedPickVaultFile;
                // getValue creates the store on first use. Since a Lazy hands back the same object
                // every time, the identity check on this receiver and the three that follow stays
                // false after the first build in this group.
                SettingsStore snapshotReceiver = (SettingsStore) settingsStoreLazy.getValue();
                boolean snapshotChanged = composer.changedInstance(snapshotReceiver);
                Object rememberedSnapshot = composer.rememberedValue();
                if (snapshotChanged || rememberedSnapshot == empty) {
                    // snapshot returns a String, so this Function0 gives the screen a value rather
                    // than only running an action; isEnabled below likewise yields a boolean.
                    rememberedSnapshot = new MainActivity.SnapshotFunction(0, snapshotReceiver, SettingsStore.class, "snapshot",
                            "snapshot()Ljava/lang/String;", 0);
                    composer.updateRememberedValue(rememberedSnapshot);
                }
                Function0 snapshot = (Function0) rememberedSnapshot;
                SettingsStore isEnabledReceiver = (SettingsStore) settingsStoreLazy.getValue();
                boolean isEnabledChanged = composer.changedInstance(isEnabledReceiver);
                Object rememberedIsEnabled = composer.rememberedValue();
                if (isEnabledChanged || rememberedIsEnabled == empty) {
                    rememberedIsEnabled = new MainActivity.IsEnabledFunction(0, isEnabledReceiver, SettingsStore.class, "isEnabled",
                            "isEnabled()Z", 0);
                    composer.updateRememberedValue(rememberedIsEnabled);
                }
                Function0 isEnabled = (Function0) rememberedIsEnabled;
                SettingsStore setEnabledReceiver = (SettingsStore) settingsStoreLazy.getValue();
                boolean setEnabledChanged = composer.changedInstance(setEnabledReceiver);
                Object rememberedSetEnabled = composer.rememberedValue();
                if (setEnabledChanged || rememberedSetEnabled == empty) {
                    rememberedSetEnabled = new MainActivity.SetEnabledFunction(1, setEnabledReceiver, SettingsStore.class, "setEnabled",
                            "setEnabled(Z)V", 0);
                    composer.updateRememberedValue(rememberedSetEnabled);
                }
                Function1 setEnabled = (Function1) rememberedSetEnabled;
                boolean exportLogChanged = composer.changedInstance(activity);
                Object rememberedExportLog = composer.rememberedValue();
                if (exportLogChanged || rememberedExportLog == empty) {
                    rememberedExportLog = new ExportLogAction(activity);
                    composer.updateRememberedValue(rememberedExportLog);
                }
                Function0 exportLog = (Function0) rememberedExportLog;
                SettingsStore clearReceiver = (SettingsStore) settingsStoreLazy.getValue();
                boolean clearChanged = composer.changedInstance(clearReceiver);
                Object rememberedClear = composer.rememberedValue();
                if (clearChanged || rememberedClear == empty) {
                    // clear is bound on the settings store, not on the view model, so calling it
                    // reaches SettingsStore.clear directly.
                    rememberedClear = new MainActivity.ClearSettingsFunction(0, clearReceiver, SettingsStore.class, "clear",
                            "clear()V", 0);
                    composer.updateRememberedValue(rememberedClear);
                }
                Function0 clear = (Function0) rememberedClear;
                // SettingsScreen gets the state and fifteen callbacks by position. Many share the
                // Function0 type, so the order in this call has to match SettingsScreen's
                // parameter order, or actions are swapped without a type error.
                SettingsScreenKt.SettingsScreen(settingsState, closeSettings, saveSettings, enableBiometrics,
                        disableBiometrics, enrollThisDevice, toggleBrowser, showPairingCode, startPairingScan,
                        setAutoLockSeconds, pickVaultFile, snapshot, isEnabled, setEnabled, exportLog, clear,
                        composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default:
                composer.startReplaceGroup(-1968662056);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        // The overlay is drawn after the destination screen, on top of it. Because overlay is
        // a single value, at most one overlay is drawn per pass, and ordinal 0 draws none. The
        // ordinals follow the declaration order of VaultViewModel.Overlay, and anything past 5
        // throws NoWhenBranchMatchedException.
        switch (((VaultViewModel.UiState) uiSnapshotState.getValue()).overlay.ordinal()) {
            // Overlay ordinal 0 still opens and closes an empty group, so the overlay switch
            // always emits exactly one group after the base screen.
            case 0:
                composer.startReplaceGroup(-1968563204);
                composer.endReplaceGroup();
                break;
            case 1: {
                composer.startReplaceGroup(-1968560904);
                // Only the revealedCode string is handed over as the QR payload; this overlay does
                // not get the whole UiState.
                String qrPayload = ((VaultViewModel.UiState) uiSnapshotState.getValue()).revealedCode;
                VaultViewModel closeOverlayReceiver = activity.getViewModel();
                boolean closeOverlayChanged = composer.changedInstance(closeOverlayReceiver);
                Object rememberedCloseOverlay = composer.rememberedValue();
                if (closeOverlayChanged || rememberedCloseOverlay == empty) {
                    // Each of the five overlays builds its own closeOverlay wrapper class. All of
                    // them bind VaultViewModel.closeOverlay, but because they sit in different
                    // replace groups they never share a slot.
                    rememberedCloseOverlay = new MainActivity.ClosePairingCodeOverlayFunction(0, closeOverlayReceiver, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.updateRememberedValue(rememberedCloseOverlay);
                }
                PairingScreensKt.PairingQrScreen(qrPayload, (Function0) rememberedCloseOverlay, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 2: {
                composer.startReplaceGroup(-1968553700);
                // The scan overlay gets only the pairingScanAttempt string, read from the same
                // snapshot value as the rest of this pass.
                String pairingScanAttempt = ((VaultViewModel.UiState) uiSnapshotState.getValue()).pairingScanAttempt;
                VaultViewModel pairingCodeScannedReceiver = activity.getViewModel();
                boolean pairingCodeScannedChanged = composer.changedInstance(pairingCodeScannedReceiver);
                Object rememberedPairingCodeScanned = composer.rememberedValue();
                if (pairingCodeScannedChanged || rememberedPairingCodeScanned == empty) {
                    // onPairingCodeScanned takes one String and is passed to PairingScanScreen as
                    // its Function1.
                    rememberedPairingCodeScanned = new MainActivity.PairingCodeScannedFunction(1, pairingCodeScannedReceiver, VaultViewModel.class,
                            "onPairingCodeScanned", "onPairingCodeScanned(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedPairingCodeScanned);
                }
                Function1 pairingCodeScanned = (Function1) rememberedPairingCodeScanned;
                VaultViewModel closeOverlayReceiver = activity.getViewModel();
                boolean closeOverlayChanged = composer.changedInstance(closeOverlayReceiver);
                Object rememberedCloseOverlay = composer.rememberedValue();
                if (closeOverlayChanged || rememberedCloseOverlay == empty) {
                    rememberedCloseOverlay = new MainActivity.ClosePairingOverlayFunction(0, closeOverlayReceiver, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.updateRememberedValue(rememberedCloseOverlay);
                }
                PairingScreensKt.PairingScanScreen(pairingScanAttempt, pairingCodeScanned, (Function0) rememberedCloseOverlay, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 3: {
                composer.startReplaceGroup(-1968544427);
                String fidoScanAttempt = ((VaultViewModel.UiState) uiSnapshotState.getValue()).fidoScanAttempt;
                // The attempt string and this int count are both read from the same UiState within
                // one pass, so the dialog always receives a matching pair.
                int fidoDiscoverableCount = ((VaultViewModel.UiState) uiSnapshotState.getValue()).fidoDiscoverableCount;
                VaultViewModel openFidoCodeReceiver = activity.getViewModel();
                boolean openFidoCodeChanged = composer.changedInstance(openFidoCodeReceiver);
                Object rememberedOpenFidoCode = composer.rememberedValue();
                if (openFidoCodeChanged || rememberedOpenFidoCode == empty) {
                    rememberedOpenFidoCode = new MainActivity.OpenFidoCodeFunction(1, openFidoCodeReceiver, VaultViewModel.class, "openFidoCode",
                            "openFidoCode(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedOpenFidoCode);
                }
                Function1 openFidoCode = (Function1) rememberedOpenFidoCode;
                VaultViewModel closeOverlayReceiver = activity.getViewModel();
                boolean closeOverlayChanged = composer.changedInstance(closeOverlayReceiver);
                Object rememberedCloseOverlay = composer.rememberedValue();
                if (closeOverlayChanged || rememberedCloseOverlay == empty) {
                    rememberedCloseOverlay = new MainActivity.CloseFidoOverlayFunction(0, closeOverlayReceiver, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.updateRememberedValue(rememberedCloseOverlay);
                }
                DialogScreens.FidoCodeDialog(fidoScanAttempt, fidoDiscoverableCount, openFidoCode, (Function0) rememberedCloseOverlay,
                        composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 4: {
                composer.startReplaceGroup(-1968533440);
                VaultViewModel.UiState hybridState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                boolean approveHybridChanged = composer.changedInstance(activity);
                Object rememberedApproveHybrid = composer.rememberedValue();
                if (approveHybridChanged || rememberedApproveHybrid == empty) {
                    // Unlike the other callbacks, this is not a bound method reference.
                    // MainCallback is built from the number 3 and the activity, is keyed only on
                    // activity, and is used as a Function1.
                    rememberedApproveHybrid = new MainCallback(3, activity);
                    composer.updateRememberedValue(rememberedApproveHybrid);
                }
                Function1 approveHybrid = (Function1) rememberedApproveHybrid;
                VaultViewModel rejectHybridReceiver = activity.getViewModel();
                boolean rejectHybridChanged = composer.changedInstance(rejectHybridReceiver);
                Object rememberedRejectHybrid = composer.rememberedValue();
                if (rejectHybridChanged || rememberedRejectHybrid == empty) {
                    rememberedRejectHybrid = new MainActivity.RejectHybridFunction(0, rejectHybridReceiver, VaultViewModel.class, "rejectHybrid",
                            "rejectHybrid()V", 0);
                    composer.updateRememberedValue(rememberedRejectHybrid);
                }
                Function0 rejectHybrid = (Function0) rememberedRejectHybrid;
                VaultViewModel closeOverlayReceiver = activity.getViewModel();
                boolean closeOverlayChanged = composer.changedInstance(closeOverlayReceiver);
                Object rememberedCloseOverlay = composer.rememberedValue();
                if (closeOverlayChanged || rememberedCloseOverlay == empty) {
                    rememberedCloseOverlay = new MainActivity.CloseHybridOverlayFunction(0, closeOverlayReceiver, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.updateRememberedValue(rememberedCloseOverlay);
                }
                // HybridRequestDialog receives the full UiState plus approve, reject and close
                // callbacks, with reject and close both Function0 and so open to a silent swap if
                // reordered.
                DialogScreens.HybridRequestDialog(hybridState, approveHybrid, rejectHybrid, (Function0) rememberedCloseOverlay, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 5: {
                composer.startReplaceGroup(-1968522043);
                // The import overlay passes the full UiState, and its importVault callback takes a
                // single String.
                VaultViewModel.UiState importState = (VaultViewModel.UiState) uiSnapshotState.getValue();
                VaultViewModel importVaultReceiver = activity.getViewModel();
                boolean importVaultChanged = composer.changedInstance(importVaultReceiver);
                Object rememberedImportVault = composer.rememberedValue();
                if (importVaultChanged || rememberedImportVault == empty) {
                    rememberedImportVault = new MainActivity.ImportVaultFunction(1, importVaultReceiver, VaultViewModel.class, "importVault",
                            "importVault(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(rememberedImportVault);
                }
                Function1 importVault = (Function1) rememberedImportVault;
                VaultViewModel closeOverlayReceiver = activity.getViewModel();
                boolean closeOverlayChanged = composer.changedInstance(closeOverlayReceiver);
                Object rememberedCloseOverlay = composer.rememberedValue();
                if (closeOverlayChanged || rememberedCloseOverlay == empty) {
                    rememberedCloseOverlay = new MainActivity.CloseImportOverlayFunction(0, closeOverlayReceiver, VaultViewModel.class,
                            "closeOverlay", "closeOverlay()V", 0);
                    composer.updateRememberedValue(rememberedCloseOverlay);
                }
                ImportDialogKt.showImportDialog(importState, importVault, (Function0) rememberedCloseOverlay, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default:
                composer.startReplaceGroup(-1968564119);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        // Every path through both switches that does not throw ends here with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
