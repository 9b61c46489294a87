/*
 * Composes a scrollable, padded column: an accent icon, a headline, a description and three
 * icon-title rows. After them comes either a restore card or a scan-pairing button, depending on
 * state.canRestore, then an import button disabled while busy, a create card and an optional error
 * banner. IconTitleRow lays out a tinted icon beside a semibold title and a small subtitle. Both
 * functions follow the restart-group pattern. Each builds a dirty mask from its changed arguments,
 * skips the body when nothing changed, and gives the runtime a block to recompose with the same
 * arguments. The passphrase and confirmation text live in remembered MutableStates that survive
 * recomposition.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.components.BannerType;
import app.ui.components.AppComponents;

import com.velralix.app.ui.VaultViewModel.UiState;



import theme.AppColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImportScreenKt {
    /**
     * Emits a Row of a 20-wide accent-tinted icon, a 14 gap and a Column with title over subtitle;
     * changed is the caller's change bits and is reused as is in the recompose block.
     */
    public static final void IconTitleRow(final androidx.compose.ui.graphics.painter.Painter painter, final String title, final String subtitle, Composer composer, final int changed) {
        // The group key ties this call to its place in the slot table; endRestartGroup below runs
        // on both the skip path and the compose path.
        ComposerImpl impl = composer.startRestartGroup(27621618);
        // Each argument gets a three-bit slot: painter at bits 1-3, title at 4-6 and subtitle at
        // 7-9. A slot holds 4, 32 or 256 when impl.changedInstance/changed is true, otherwise 2, 16 or 128.
        int dirty = (impl.changedInstance(painter) ? 4 : 2) | changed | (impl.changed(title) ? 32 : 16) | (impl.changed(subtitle) ? 256 : 128);
        // 147 = 128+16+2+1. The body is skipped only when all three slots hold the low value, bit
        // 0 of changed is clear, and impl.getSkipping() holds.
        if ((dirty & 147) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            modifierCompanion.getClass();
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.Top, impl, 48);
            // The key hash, composition locals and materialized modifier are read before the node
            // opens, and the Updater calls after it write them into that node.
            int keyHash = impl.compoundKeyHash;
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, fillElement);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // While inserting, as on the first composition, a fresh layout node is created;
            // otherwise the existing node is reused and Updater.set writes only values that differ
            // from the ones the node already holds.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rowPolicy, impl);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocalMap, localMap, impl);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            boolean inserting = impl.inserting;
            // The compound key hash is written on insertion, or when it differs from the value
            // remembered in the current slot.
            if (inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                impl.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, rowModifier, impl);
            long iconTint = AppColors.Accent;
            // (dirty & 14) passes painter's slot through as Icon's first slot. 3504 =
            // 2048+1024+256+128+32+16 sets bits 4-5, 7-8 and 10-11, a fixed value in each of the
            // next three slots.
            androidx.compose.material3.IconKt.Icon(painter, null, SizeKt.size(modifierCompanion, 20), iconTint, impl, (dirty & 14) | 3504, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.width(modifierCompanion, 14), impl);
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, impl, 6);
            int columnKeyHash = impl.compoundKeyHash;
            CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
            // The inner Column gets no size modifier, so it is only as wide as its two texts.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, modifierCompanion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(setMeasurePolicy, columnPolicy, impl);
            Updater.set(setLocalMap, columnLocalMap, impl);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
                impl.apply(columnKeyHash, setKeyHash);
            }
            Updater.set(setModifier, columnModifier, impl);
            ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            // The title uses bodyLarge with its weight overridden to SemiBold in onBackground; the
            // subtitle keeps bodySmall's own weight in onSurfaceVariant.
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) impl.consume(typographyLocal)).bodyLarge;
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.SemiBold;
            ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // (dirty >> 3) & 14 moves title's slot from bits 4-6 to bits 1-3, so a changed title's
            // 32 becomes 4. 196608 = 65536+131072 sets bits 16-17, the slot of the sixth argument,
            // which receives the constant SemiBold weight.
            androidx.compose.material3.TextKt.Text(title, null, ((androidx.compose.material3.ColorScheme) impl.consume(colorSchemeLocal)).onBackground, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, ((dirty >> 3) & 14) | 196608, 0, 65498);
            androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) impl.consume(typographyLocal)).bodySmall;
            // (dirty >> 6) & 14 does the same for subtitle: an unchanged subtitle's 128 becomes 2
            // and a changed one's 256 becomes 4.
            androidx.compose.material3.TextKt.Text(subtitle, null, ((androidx.compose.material3.ColorScheme) impl.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, (dirty >> 6) & 14, 0, 65530);
            // The two end(true) calls close the Column node and then the Row node, in reverse
            // order of opening; dropping one would leave the node tree unbalanced.
            impl.end(true);
            impl.end(true);
        }
        // A non-null scope can be recomposed later; its block is built from the same three
        // arguments and the caller's changed value, not from dirty.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new IconTitleRowRecompose(painter, title, subtitle, changed);
        }
    }

    /**
     * The five null checks throw before composer.startRestartGroup runs. The restore and create cards share
     * passphraseState, so text typed in one appears in the other.
     */
    public static final void ImportScreen(final UiState state, final Function2<? super String, ? super String, kotlin.Unit> onCreate, final Function1<? super String, kotlin.Unit> onRestore, final Function0<kotlin.Unit> onScanPairingCode, final Function0<kotlin.Unit> onImportVault, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onCreate, "onCreate");
        Intrinsics.checkNotNullParameter(onRestore, "onRestore");
        Intrinsics.checkNotNullParameter(onScanPairingCode, "onScanPairingCode");
        Intrinsics.checkNotNullParameter(onImportVault, "onImportVault");
        // Opens the restart group for the whole screen; the body is either composed or skipped
        // before endRestartGroup closes it.
        ComposerImpl impl = composer.startRestartGroup(-860608598);
        // Five slots: state at bits 1-3, onCreate 4-6, onRestore 7-9, onScanPairingCode 10-12 and
        // onImportVault 13-15. Each holds its higher value (4, 32, 256, 2048 or 16384) when
        // changedInstance reports a different instance.
        int dirty = (impl.changedInstance(state) ? 4 : 2) | changed | (impl.changedInstance(onCreate) ? 32 : 16) | (impl.changedInstance(onRestore) ? 256 : 128) | (impl.changedInstance(onScanPairingCode) ? 2048 : 1024) | (impl.changedInstance(onImportVault) ? 16384 : 8192);
        // 9363 = 8192+1024+128+16+2+1, so the body is skipped only when every slot holds its lower
        // value, bit 0 of changed is clear and skipping is allowed.
        if ((dirty & 9363) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // On the first composition rememberedValue returns the Empty sentinel, so a
            // MutableState holding "" is created and stored; later compositions get the same state
            // back, and typed text survives recomposition.
            Object passphraseValue = impl.rememberedValue();
            Composer.Companion.getClass();
            // With structural equality, setting an equal string again does not notify readers.
            StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            if (passphraseValue == empty) {
                passphraseValue = SnapshotStateKt.mutableStateOf("", policy);
                impl.updateRememberedValue(passphraseValue);
            }
            final MutableState passphraseState = (MutableState) passphraseValue;
            // Remembered slots are matched by call order, so this second read must stay after the
            // first and both must run on every composition, or each state would receive the
            // other's slot.
            Object confirmationValue = impl.rememberedValue();
            if (confirmationValue == empty) {
                confirmationValue = SnapshotStateKt.mutableStateOf("", policy);
                impl.updateRememberedValue(confirmationValue);
            }
            final MutableState confirmationState = (MutableState) confirmationValue;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            modifierCompanion.getClass();
            // The order of the modifiers is fill max size, then vertical scroll with a remembered
            // scroll state, then padding of 24. Because the padding comes after the scroll, it
            // sits inside the scrolling content.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(fillElement, androidx.compose.foundation.ScrollKt.rememberScrollState(impl));
            // The value 24 is used for the top spacer, the bottom spacer and the padding.
            float edgeSpace = 24;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(scrollModifier, edgeSpace);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.Top;
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, androidx.compose.ui.Alignment.Companion.Start, impl, 0);
            int keyHash = impl.compoundKeyHash;
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, columnPolicy, impl);
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap, impl);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            boolean inserting = impl.inserting;
            if (inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                impl.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, columnModifier, impl);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, edgeSpace), impl);
            androidx.compose.ui.graphics.painter.Painter vectorPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230825, impl);
            long iconTint = AppColors.Accent;
            // The header icon is 44 wide and tall in the accent color; 3504 is the same fixed mask
            // as in IconTitleRow, with the painter's slot left at zero.
            androidx.compose.material3.IconKt.Icon(vectorPainter, null, SizeKt.size(modifierCompanion, 44), iconTint, impl, 3504, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 16), impl);
            String headline = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623971, impl);
            ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle typographyHeadline = ((androidx.compose.material3.Typography) impl.consume(typographyLocal)).headlineMedium;
            ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.material3.TextKt.Text(headline, null, ((androidx.compose.material3.ColorScheme) impl.consume(colorSchemeLocal)).onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, typographyHeadline, impl, 0, 0, 65530);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 6), impl);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624166, impl);
            androidx.compose.ui.text.TextStyle typographySecondary = ((androidx.compose.material3.Typography) impl.consume(typographyLocal)).bodyLarge;
            androidx.compose.material3.TextKt.Text(description, null, ((androidx.compose.material3.ColorScheme) impl.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, typographySecondary, impl, 0, 0, 65530);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 28), impl);
            // Each row gets changed 0, so it compares all three arguments itself; the second row
            // reuses the header icon's drawable id.
            IconTitleRow(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230816, impl), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624045, impl), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624044, impl), impl, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 14), impl);
            IconTitleRow(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230825, impl), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624043, impl), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624042, impl), impl, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 14), impl);
            IconTitleRow(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230817, impl), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624041, impl), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624040, impl), impl, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 28), impl);
            // Each branch has its own replace-group key, so when canRestore flips, the other
            // branch's slots are discarded instead of being matched against the wrong calls.
            if (state.canRestore) {
                impl.startReplaceGroup(2101019680);
                // The card lambda is remembered under its own key and built from state, onRestore
                // and passphraseState.
                AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(-1003013942, new CardContent(state, onRestore, passphraseState), impl), impl, 48);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 20), impl);
                String note = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624197, impl);
                androidx.compose.ui.text.TextStyle typographyBody = ((androidx.compose.material3.Typography) impl.consume(typographyLocal)).bodySmall;
                // 384 = 256+128 sets bits 7-8, the slot of Text's third argument, which is the
                // constant Highlight color.
                androidx.compose.material3.TextKt.Text(note, null, AppColors.Highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, typographyBody, impl, 384, 0, 65530);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 12), impl);
                impl.end(false);
            } else {
                impl.startReplaceGroup(2102672321);
                // (dirty >> 9) & 14 brings onScanPairingCode's slot from bits 10-12 to bits 1-3,
                // e.g. a new instance's 2048 becomes 4. The default mask 500 has bit 2 set, unlike
                // the 496 below, so the third argument is treated as defaulted. The false passed
                // here is not used, and enabled keeps its default.
                androidx.compose.material3.ButtonKt.OutlinedButton(onScanPairingCode, SizeKt.FillWholeMaxWidth, false, ((androidx.compose.material3.Shapes) impl.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).small, null, null, null, ButtonContentLambdas.scanPairingCodeButtonLambda, impl, ((dirty >> 9) & 14) | 805306416, 500);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 20), impl);
                impl.end(false);
            }
            // (dirty >> 12) & 14 brings onImportVault's slot down from bits 13-15, e.g. 16384
            // becomes 4. Bit 2 is clear in 496, so !state.isBusy is used and the button is
            // disabled while the state reports busy.
            androidx.compose.material3.ButtonKt.OutlinedButton(onImportVault, SizeKt.FillWholeMaxWidth, !state.isBusy, ((androidx.compose.material3.Shapes) impl.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).small, null, null, null, ButtonContentLambdas.importVaultButtonLambda, impl, ((dirty >> 12) & 14) | 805306416, 496);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 20), impl);
            // The create card's lambda is built from state, onCreate, both remembered text states
            // and 0.
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(-1100646609, new CredentialFormCard(state, onCreate, passphraseState, confirmationState, 0), impl), impl, 48);
            // Both branches open a key, and the single end(false) after the if closes whichever one
            // was opened. An empty but non-null message still shows the banner.
            String error = state.error;
            if (error == null) {
                impl.startReplaceGroup(2105700183);
            } else {
                impl.startReplaceGroup(2105700184);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 14), impl);
                AppComponents.StatusBanner(error, BannerType.Danger, null, impl, 48);
            }
            impl.end(false);
            // This bottom spacer matches the top one, and the end(true) after it closes the Column
            // node.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, edgeSpace), impl);
            impl.end(true);
        }
        // The recompose block captures all five arguments and the caller's changed value.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new PasskeyScreenHost(state, onCreate, onRestore, onScanPairingCode, onImportVault, changed);
        }
    }
}
