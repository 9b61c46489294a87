/*
 * Builds the vault settings screen and a toggle row for one BrowserCandidate. SettingsScreen takes
 * the view model's UiState plus one callback per action. It keeps editable copies of the account
 * fields, the log dialog text and the diagnostics flag in remembered snapshot state. It emits a
 * vertically scrolling column holding a header with a back button and title, optional success and
 * error banners, then seven section headers over eight cards, each card's body supplied by its own
 * content lambda. ToggleItem draws a title, an optional badge, a subtitle, a value preview and a
 * switch. Both functions run inside a restart group and leave a block that repeats the call with
 * the same arguments.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import browser.BrowserCandidate;
import app.ui.components.AppComponents;
import app.ui.components.BannerType;
import theme.AppColors;
import app.vault.sync.AccountRepository;
import com.velralix.app.ui.VaultViewModel;


import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class SettingsScreenKt {
    /**
     * Emits one row: a weighted column of texts on the left and a Switch on the right that shows
     * checked and reports flips through onCheckedChange.
     */
    public static final void ToggleItem(BrowserCandidate entry, boolean checked, Function1<? super Boolean, kotlin.Unit> onCheckedChange, Composer composer, int changed) {
        ComposerImpl restartGroup = composer.startRestartGroup(-254151050);
        // Each argument gets a 3-bit slot in dirty: entry at bits 1-3, checked at 4-6 and
        // onCheckedChange at 7-9. A changed argument sets 4, 32 or 256 and an unchanged one sets
        // 2, 16 or 128. entry and the callback are compared by instance, checked by value.
        int dirty = (restartGroup.changedInstance(entry) ? 4 : 2) | changed | (restartGroup.changed(checked) ? 32 : 16) | (restartGroup.changedInstance(onCheckedChange) ? 256 : 128);
        // Mask 147 keeps bit 0 and the low bit of each slot. The body is skipped only when all
        // three arguments are unchanged (2|16|128 = 146), bit 0 is clear and the composer is
        // skipping. A new entry puts 4 in place of 2, so the masked value is 144 and the body
        // runs.
        if ((dirty & 147) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            modifier.getClass();
            // Full width with vertical padding 6; the trailing 1 marks the horizontal amount as
            // defaulted.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 0.0f, 6, 1);
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = androidx.compose.foundation.layout.Arrangement.Start;
            androidx.compose.ui.BiasAlignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically;
            // Row arranged from the start with its children centred vertically. The title row
            // below builds the same kind of policy again.
            androidx.compose.foundation.layout.RowMeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangementStart, centerVertically, restartGroup, 48);
            int rowHash = restartGroup.compoundKeyHash;
            CompositionLocalMap rowLocals = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartGroup, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // Every layout here follows one node pattern: open a reusable node, create it on first
            // insertion or reuse the existing one, then push measure policy, composition locals,
            // key hash and modifier into it. The node stays open until its matching end(true).
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rowMeasurePolicy, restartGroup);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocals, rowLocals, restartGroup);
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is applied only on insertion or when the remembered hash differs, so an
            // unchanged node skips that update.
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(rowHash))) {
                restartGroup.apply(rowHash, setHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, rowContentModifier, restartGroup);
            // weight lets the text column take the width the Switch leaves over, so the Switch
            // keeps its own size at the end of the row.
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.RowScope.weight(modifier);
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, restartGroup, 0);
            int columnHash = restartGroup.compoundKeyHash;
            CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartGroup, weightedModifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updater.set(setMeasurePolicy, columnMeasurePolicy, restartGroup);
            Updater.set(setLocals, columnLocals, restartGroup);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(columnHash))) {
                restartGroup.apply(columnHash, setHash);
            }
            Updater.set(setModifier, columnContentModifier, restartGroup);
            // Third node: a row nested in the column that holds the title and the optional badge.
            androidx.compose.foundation.layout.RowMeasurePolicy titleRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangementStart, centerVertically, restartGroup, 48);
            int titleRowHash = restartGroup.compoundKeyHash;
            CompositionLocalMap titleRowLocals = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartGroup, modifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updater.set(setMeasurePolicy, titleRowMeasurePolicy, restartGroup);
            Updater.set(setLocals, titleRowLocals, restartGroup);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(titleRowHash))) {
                restartGroup.apply(titleRowHash, setHash);
            }
            Updater.set(setModifier, titleRowModifier, restartGroup);
            String title = entry.title;
            ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) restartGroup.consume(typographyLocal)).bodyLarge;
            ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            long titleColor = ((androidx.compose.material3.ColorScheme) restartGroup.consume(colorSchemeLocal)).onSurface;
            androidx.compose.ui.text.style.TextOverflow.Companion.getClass();
            // Title text in the theme's bodyLarge style and onSurface color.
            androidx.compose.material3.TextKt.Text(title, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, restartGroup, 0, 3120, 55290);
            // Each branch opens a replace group under its own key so the slot table can tell the
            // badge layout from the plain one. The end(false) right after closes whichever group
            // was opened.
            if (entry.showBadge) {
                restartGroup.startReplaceGroup(1449700843);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifier, 8), restartGroup);
                AppComponents.Badge(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623988, restartGroup), null, AppColors.badgeTint, restartGroup, 384);
            } else {
                restartGroup.startReplaceGroup(1429760558);
            }
            restartGroup.end(false);
            // Closes the title row; the subtitle and preview that follow stack under it inside the
            // column.
            restartGroup.end(true);
            String subtitle = entry.subtitle;
            androidx.compose.ui.text.TextStyle subtitleStyle = ((androidx.compose.material3.Typography) restartGroup.consume(typographyLocal)).bodySmall;
            androidx.compose.material3.TextKt.Text(subtitle, null, ((androidx.compose.material3.ColorScheme) restartGroup.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, restartGroup, 0, 3120, 55290);
            // Shows only the first 29 characters of the values, followed by an ellipsis
            String preview = kotlin.text.StringsKt.take(kotlin.collections.CollectionsKt.joinToString((List) entry.values, ", ", "", "", -1, "...", null), 29).concat("...");
            androidx.compose.ui.text.TextStyle previewStyle = ((androidx.compose.material3.Typography) restartGroup.consume(typographyLocal)).bodySmall;
            // The preview uses bodySmall in AppColors.mutedText rather than a theme color.
            androidx.compose.material3.TextKt.Text(preview, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 1, 0, previewStyle, restartGroup, 384, 3072, 57338);
            // Closes the weighted column, so the Switch that follows becomes the outer row's
            // second child.
            restartGroup.end(true);
            // dirty >> 3 & 0x7e moves the checked and onCheckedChange slots from bits 4-9 down to
            // bits 1-6, the slots of Switch's first two parameters, so Switch can skip when
            // neither changed.
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, false, null, restartGroup, dirty >> 3 & 0x7e);
            // Closes the outer row. The three nodes are opened as row, column, title row and must
            // be closed in reverse of that order.
            restartGroup.end(true);
        }
        // A non-null scope gets a block holding the same arguments and the caller's original
        // changed value, so this row can be recomposed on its own.
        RecomposeScopeImpl scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.block = new PasskeyListScreen(entry, checked, onCheckedChange, changed);
        }
    }

    /**
     * Takes the state plus fifteen function arguments. The state and every function are
     * null-checked before composition starts, and all of them are captured again by the restart
     * block at the end.
     */
    public static final void SettingsScreen(VaultViewModel.UiState state, Function0 onBack, Function1 onSave, Function0 onEnableBiometrics,
            Function0 onDisableBiometrics, Function0 onEnrollDevice, Function2 onToggleBrowser, Function0 onShowPairingCode,
            Function0 onScanPairingCode, Function1 onAutoLockChange, Function0 onImportVault, Function0 diagnosticLog,
            Function0 diagnosticsAreEnabled, Function1 onDiagnosticsEnabledChange, Function0 onExportDiagnostics,
            Function0 onClearDiagnostics, Composer composer, int changed) {
        AccountRepository.AccountRecord accountRecord;
        Intrinsics.checkNotNullParameter(state, "state");
        // The account record is read once here and then serves as the key for the four field
        // states below.
        accountRecord = state.account;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onEnableBiometrics, "onEnableBiometrics");
        Intrinsics.checkNotNullParameter(onDisableBiometrics, "onDisableBiometrics");
        Intrinsics.checkNotNullParameter(onEnrollDevice, "onEnrollDevice");
        Intrinsics.checkNotNullParameter(onToggleBrowser, "onToggleBrowser");
        Intrinsics.checkNotNullParameter(onShowPairingCode, "onShowPairingCode");
        Intrinsics.checkNotNullParameter(onScanPairingCode, "onScanPairingCode");
        Intrinsics.checkNotNullParameter(onAutoLockChange, "onAutoLockChange");
        Intrinsics.checkNotNullParameter(onImportVault, "onImportVault");
        Intrinsics.checkNotNullParameter(diagnosticLog, "diagnosticLog");
        Intrinsics.checkNotNullParameter(diagnosticsAreEnabled, "diagnosticsAreEnabled");
        Intrinsics.checkNotNullParameter(onDiagnosticsEnabledChange, "onDiagnosticsEnabledChange");
        Intrinsics.checkNotNullParameter(onExportDiagnostics, "onExportDiagnostics");
        Intrinsics.checkNotNullParameter(onClearDiagnostics, "onClearDiagnostics");
        ComposerImpl restartGroup = composer.startRestartGroup(-407527916);
        // dirty carries the first ten parameters in 3-bit slots from bit 1 upward, from state (2
        // or 4) to onAutoLockChange (268435456 or 536870912). The lower value of each pair means
        // unchanged.
        int dirtyState = changed | (restartGroup.changedInstance(state) ? 4 : 2);
        int dirtyBack = dirtyState | (restartGroup.changedInstance(onBack) ? 32 : 16);
        int dirtySave = dirtyBack | (restartGroup.changedInstance(onSave) ? 256 : 128);
        int dirtyEnable = dirtySave | (restartGroup.changedInstance(onEnableBiometrics) ? 2048 : 1024);
        int dirtyDisable = dirtyEnable | (restartGroup.changedInstance(onDisableBiometrics) ? 16384 : 8192);
        int dirty = dirtyDisable | (restartGroup.changedInstance(onEnrollDevice) ? 131072 : 65536) | (restartGroup.changedInstance(onToggleBrowser) ? 1048576 : 524288)
                | (restartGroup.changedInstance(onShowPairingCode) ? 8388608 : 4194304) | (restartGroup.changedInstance(onScanPairingCode) ? 67108864 : 33554432)
                | (restartGroup.changedInstance(onAutoLockChange) ? 536870912 : 268435456);
        // Sixteen 3-bit slots plus bit 0 would not fit in one int, so the last six parameters get
        // their own slots in dirty1: onImportVault at bits 1-3 up to onClearDiagnostics at bits
        // 16-18.
        int dirty1 = (!restartGroup.changedInstance(onImportVault) ? 2 : 4) | (restartGroup.changedInstance(diagnosticLog) ? 32 : 16)
                | (restartGroup.changedInstance(diagnosticsAreEnabled) ? 256 : 128) | (restartGroup.changedInstance(onDiagnosticsEnabledChange) ? 2048 : 1024)
                | (restartGroup.changedInstance(onExportDiagnostics) ? 16384 : 8192) | (restartGroup.changedInstance(onClearDiagnostics) ? 131072 : 65536);
        // 0x12492493 keeps bit 0 plus the low bit of all ten slots and must equal 0x12492492, so
        // every argument in dirty is unchanged. 0x12493 against 0x12492 does the same for the six
        // slots of dirty1. Any changed argument, or bit 0 set by the caller, runs the whole body.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Each field state is remembered with the account record as its key. While the same
            // record arrives, typed edits survive recomposition. When changed reports a different
            // record, the state is rebuilt from that record's value and any unsaved edit is
            // replaced.
            boolean serverUrlChanged = restartGroup.changed(accountRecord);
            Object serverUrlValue = restartGroup.rememberedValue();
            StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            if (serverUrlChanged || serverUrlValue == empty) {
                serverUrlValue = SnapshotStateKt.mutableStateOf(accountRecord.serverUrl, policy);
                restartGroup.updateRememberedValue(serverUrlValue);
            }
            MutableState serverUrlState = (MutableState) serverUrlValue;
            // Each of the four remember calls checks the key in its own slot, so a new record
            // resets all four fields in the same pass.
            boolean userNameChanged = restartGroup.changed(accountRecord);
            Object userNameValue = restartGroup.rememberedValue();
            if (userNameChanged || userNameValue == empty) {
                userNameValue = SnapshotStateKt.mutableStateOf(accountRecord.username, policy);
                restartGroup.updateRememberedValue(userNameValue);
            }
            MutableState userNameState = (MutableState) userNameValue;
            boolean passwordChanged = restartGroup.changed(accountRecord);
            Object passwordValue = restartGroup.rememberedValue();
            if (passwordChanged || passwordValue == empty) {
                passwordValue = SnapshotStateKt.mutableStateOf(accountRecord.appPassword, policy);
                restartGroup.updateRememberedValue(passwordValue);
            }
            MutableState passwordState = (MutableState) passwordValue;
            boolean fileNameChanged = restartGroup.changed(accountRecord);
            Object fileNameValue = restartGroup.rememberedValue();
            if (fileNameChanged || fileNameValue == empty) {
                fileNameValue = SnapshotStateKt.mutableStateOf(accountRecord.vaultPath, policy);
                restartGroup.updateRememberedValue(fileNameValue);
            }
            MutableState fileNameState = (MutableState) fileNameValue;
            // Holds the log dialog text, where null means no dialog. It has no key, so it keeps
            // its value across state changes until something writes through this state object. The
            // dismiss action, the dismiss button and the diagnostics card all receive it.
            Object logDialogValue = restartGroup.rememberedValue();
            Composer.Companion.getClass();
            if (logDialogValue == empty) {
                logDialogValue = SnapshotStateKt.mutableStateOf(null, policy);
                restartGroup.updateRememberedValue(logDialogValue);
            }
            MutableState logDialogState = (MutableState) logDialogValue;
            Object diagnosticsValue = restartGroup.rememberedValue();
            if (diagnosticsValue == empty) {
                // diagnosticsAreEnabled is invoked only on the first composition. Afterwards the
                // remembered value stands, and this state object is handed to the diagnostics
                // card.
                diagnosticsValue = SnapshotStateKt.mutableStateOf(diagnosticsAreEnabled.invoke(), policy);
                restartGroup.updateRememberedValue(diagnosticsValue);
            }
            MutableState diagnosticsEnabledState = (MutableState) diagnosticsValue;
            String logText = (String) logDialogState.getValue();
            // With no text, the null branch still opens and closes an empty replace group under
            // its own key, keeping the slot layout stable between the two cases.
            if (logText == null) {
                restartGroup.startReplaceGroup(1209644329);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(1209644330);
                // The dismiss action is built once from DeferredInit over the log state; the
                // dismiss button content receives the same state.
                Object dismissValue = restartGroup.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DeferredInit(0, logDialogState);
                    restartGroup.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The confirm button is built around onExportDiagnostics and the body around the
                // current log text. Each lambda keeps a fixed key, so rememberComposableLambda
                // updates the same instance across passes.
                ComposableLambdaImpl confirmButton = ComposableLambdaKt.rememberComposableLambda(-924898082, new ErrorSnackbarHost(onExportDiagnostics), restartGroup);
                ComposableLambdaImpl dismissButton = ComposableLambdaKt.rememberComposableLambda(-1568593824, new PasskeyDialogHost(logDialogState), restartGroup);
                ComposableLambdaImpl dialogText = ComposableLambdaKt.rememberComposableLambda(-386653789, new ScreenTitleContent(logText), restartGroup);
                // The title comes from a shared singleton lambda. The confirm, dismiss and text
                // lambdas built above fill the other slots.
                androidx.compose.material3.AlertDialogKt.AlertDialog(onDismiss, confirmButton, null, dismissButton, null, ComposableSingletons.logDialogTitle, dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, restartGroup, 1772598, 16276);
                restartGroup.end(false);
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            modifier.getClass();
            // The screen fills the available size and scrolls vertically with a scroll state
            // remembered in this composition, so the position survives recomposition.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(fillMaxSize, androidx.compose.foundation.ScrollKt.rememberScrollState(restartGroup));
            androidx.compose.foundation.layout.Arrangement.Vertical arrangementTop = androidx.compose.foundation.layout.Arrangement.Top;
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.BiasAlignment.Horizontal alignStart = androidx.compose.ui.Alignment.Companion.Start;
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, restartGroup, 0);
            int columnHash = restartGroup.compoundKeyHash;
            CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartGroup, scrollModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, columnMeasurePolicy, restartGroup);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocals, columnLocals, restartGroup);
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(columnHash))) {
                restartGroup.apply(columnHash, setHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, columnModifier, restartGroup);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            modifier.getClass();
            // Header row: full width, with padding 8, 20, 20, 8 in start, top, end, bottom order
            // and children centred vertically.
            androidx.compose.ui.Modifier headerPadding = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 8, 20, 20, 8);
            androidx.compose.ui.BiasAlignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically;
            androidx.compose.foundation.layout.RowMeasurePolicy headerMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, restartGroup, 48);
            int headerHash = restartGroup.compoundKeyHash;
            CompositionLocalMap headerLocals = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartGroup, headerPadding);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updater.set(setMeasurePolicy, headerMeasurePolicy, restartGroup);
            Updater.set(setLocals, headerLocals, restartGroup);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(headerHash))) {
                restartGroup.apply(headerHash, setHash);
            }
            Updater.set(setModifier, headerModifier, restartGroup);
            // (dirty >> 3) & 14 shifts onBack's slot from bits 4-6 down to bits 1-3, the slot of
            // IconButton's first parameter, so the button can skip when onBack is the same
            // instance.
            androidx.compose.material3.IconButtonKt.IconButton(onBack, null, false, null, ComposableSingletons.backIcon, restartGroup, (dirty >> 3) & 14 | 196608, 30);
            String screenTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624216, restartGroup);
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) restartGroup.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).headlineSmall;
            // The title uses headlineSmall in the theme's onBackground color.
            androidx.compose.material3.TextKt.Text(screenTitle, null, ((androidx.compose.material3.ColorScheme) restartGroup.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, restartGroup, 0, 0, 65530);
            // Closes the header row; the content column below becomes the second child of the
            // scrolling column.
            restartGroup.end(true);
            // The content column gets horizontal padding 20 on each side; the final 2 leaves
            // vertical padding at its default.
            androidx.compose.ui.Modifier contentPadding = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 20, 0.0f, 2);
            androidx.compose.foundation.layout.ColumnMeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, restartGroup, 0);
            int contentHash = restartGroup.compoundKeyHash;
            CompositionLocalMap contentLocals = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartGroup, contentPadding);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updater.set(setMeasurePolicy, contentMeasurePolicy, restartGroup);
            Updater.set(setLocals, contentLocals, restartGroup);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(contentHash))) {
                restartGroup.apply(contentHash, setHash);
            }
            Updater.set(setModifier, contentModifier, restartGroup);
            String message = state.statusMessage;
            // The message branch opens and closes its group inside each arm. The error branch
            // below closes with a single end(false) after its if.
            if (message == null) {
                restartGroup.startReplaceGroup(1707573194);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(1707573195);
                AppComponents.StatusBanner(message, BannerType.Success, null, restartGroup, 48);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 12), restartGroup);
                restartGroup.end(false);
            }
            // The error banner uses BannerType.Danger. When statusMessage and error are both set,
            // both banners show, success first.
            String error = state.error;
            if (error == null) {
                restartGroup.startReplaceGroup(1707717003);
            } else {
                restartGroup.startReplaceGroup(1707717004);
                AppComponents.StatusBanner(error, BannerType.Danger, null, restartGroup, 48);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 12), restartGroup);
            }
            restartGroup.end(false);
            // Each section follows one pattern: a SectionHeader from a string resource, an 8-unit
            // spacer, the card, then a 22-unit gap before the next header.
            String accountHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624210, restartGroup);
            AppComponents.SectionHeader(accountHeader, null, restartGroup, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), restartGroup);
            // The account card receives onSave, the state and the four remembered field states.
            // Its lambda object is rebuilt each pass, but the fixed key keeps the same composable
            // instance.
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(912416463, new PasskeyCardContent(onSave, state, serverUrlState, userNameState, passwordState, fileNameState), restartGroup), restartGroup, 48);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 22), restartGroup);
            String pairingHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624209, restartGroup);
            AppComponents.SectionHeader(pairingHeader, null, restartGroup, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), restartGroup);
            // The pairing card gets the state with the show, scan and import callbacks.
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(-1848251130, new CredentialFormCard(state, onShowPairingCode, onScanPairingCode, onImportVault, 1), restartGroup), restartGroup, 48);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 22), restartGroup);
            String securityHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624207, restartGroup);
            AppComponents.SectionHeader(securityHeader, null, restartGroup, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), restartGroup);
            // Two cards share this section, separated by a 12-unit spacer instead of a new header.
            // The first gets the biometric enable and disable callbacks, the second
            // onAutoLockChange.
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(-1987036537, new ConfirmCardContent(state, onEnableBiometrics, onDisableBiometrics), restartGroup), restartGroup, 48);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 12), restartGroup);
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(-2125821944, new CardHeaderContent(state, onAutoLockChange), restartGroup), restartGroup, 48);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 22), restartGroup);
            String deviceHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624204, restartGroup);
            AppComponents.SectionHeader(deviceHeader, null, restartGroup, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), restartGroup);
            // The device card pairs the state with onEnrollDevice.
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(2030359945, new CardContentBody(state, onEnrollDevice), restartGroup), restartGroup, 48);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 22), restartGroup);
            String browserHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624205, restartGroup);
            AppComponents.SectionHeader(browserHeader, null, restartGroup, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), restartGroup);
            // The browser card receives onToggleBrowser, a two-argument callback, together with
            // the state.
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(1891574538, new ItemsCardContent(state, onToggleBrowser), restartGroup), restartGroup, 48);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 22), restartGroup);
            String infoHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624206, restartGroup);
            AppComponents.SectionHeader(infoHeader, null, restartGroup, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), restartGroup);
            // This card's content is a fixed singleton lambda and takes no state.
            AppComponents.AppCard(null, ComposableSingletons.algorithmList, restartGroup, 48);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 22), restartGroup);
            String diagnosticsHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624208, restartGroup);
            AppComponents.SectionHeader(diagnosticsHeader, null, restartGroup, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), restartGroup);
            // The diagnostics card gets the log supplier, the export and clear actions, the
            // enabled-change callback and both remembered states. Through logDialogState it is
            // tied to the dialog composed above.
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(1614003724, new SecuritySettingsCard(diagnosticLog, onExportDiagnostics, onClearDiagnostics, onDiagnosticsEnabledChange, diagnosticsEnabledState, logDialogState), restartGroup), restartGroup, 48);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 32), restartGroup);
            // These two end(true) calls close the content column and then the scrolling column, in
            // reverse of their opening order.
            restartGroup.end(true);
            restartGroup.end(true);
        }
        // The restart block captures all sixteen arguments and the original changed value rather
        // than dirty, so a recomposition of this scope alone repeats this exact call.
        RecomposeScopeImpl scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.block = new PasskeySettingsScreen(state, onBack, onSave, onEnableBiometrics, onDisableBiometrics, onEnrollDevice,
                    onToggleBrowser, onShowPairingCode, onScanPairingCode, onAutoLockChange, onImportVault, diagnosticLog,
                    diagnosticsAreEnabled, onDiagnosticsEnabledChange, onExportDiagnostics, onClearDiagnostics, changed);
        }
    }
}
