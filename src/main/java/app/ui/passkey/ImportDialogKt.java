/*
 * Composes a full-screen overlay: a Box with a dimmed black background centres a padded Column
 * holding one AppCard. The card's content is a ValueCardContent given onClose, onImport, the UI
 * state and the remembered importText holder. Layout nodes are opened with startReusableNode, Box
 * first and Column second, and the two end(true) calls must close them in reverse order. The whole
 * body runs inside a restart group, and a SettingsScreenContent built from the same arguments is
 * left as the scope's block.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.velralix.app.ui.VaultViewModel;

import app.ui.components.AppComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImportDialogKt {
    /**
     * Throws before any group opens if state, onImport or onClose is null. changed carries the
     * caller's flags and is merged with this call's own instance checks below.
     */
    public static final void showImportDialog(VaultViewModel.UiState state, Function1<? super String, kotlin.Unit> onImport,
            Function0<kotlin.Unit> onClose, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onImport, "onImport");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // Every path, including the skip path, reaches endRestartGroup at the bottom, so this
        // group is always closed.
        ComposerImpl composerImpl = composer.startRestartGroup(-1892786944);
        // Each argument adds 4 when changedInstance() reports it and 2 otherwise (32/16 and 256/128 for the next
        // two). Masked with 0x93, the result must equal 146 (2+16+128) with bit 0 of changed clear
        // before getSkipping() is checked.
        if ((((composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onImport) ? 32 : 16)
                | (composerImpl.changedInstance(onClose) ? 256 : 128)) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The import text starts over whenever the state's reset key changes.
            boolean resetKeyChanged = composerImpl.changed(state.importPassword);
            Object remembered = composerImpl.rememberedValue();
            // When the key has not changed, the existing holder is kept, so text typed so far
            // survives ordinary recompositions.
            if (!resetKeyChanged) {
                Composer.Companion.getClass();
                if (remembered == Composer.Companion.getEmpty()) {
                    // Without a key change, a new holder starting at the empty string is made only
                    // while the slot still holds the sentinel Composer.Empty.
                    remembered = SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
                    composerImpl.updateRememberedValue(remembered);
                }
            } else {
                // A changed key replaces the slot content whatever it held, so the field restarts
                // at "".
                remembered = SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState importText = (MutableState) remembered;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            modifierCompanion.getClass();
            androidx.compose.ui.graphics.Color.Companion.getClass();
            // The background covers the full max size with black at alpha 0.85 in a rectangle,
            // dimming whatever lies behind.
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.background(fillMaxSize, androidx.compose.ui.graphics.Color.copy(androidx.compose.ui.graphics.Color.Black, 0.85F), androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape);
            androidx.compose.ui.Alignment.Companion.getClass();
            // The Box centres its children; false leaves minimum constraints unpropagated.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false);
            // The key hash, locals and materialised modifier are read before the node starts, so
            // they describe this Box's position in the composition.
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // On first insertion a new layout node is built from the constructor. On later passes
            // the existing node is reused, and only the properties set below can change.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
            // Updater.set applies a setter only when inserting or when the new value differs from
            // the remembered one, so unchanged properties cause no node update.
            Updater.set(setMeasurePolicy, boxMeasurePolicy, composerImpl);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocals, boxLocals, composerImpl);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is rewritten only when inserting is set or the stored value differs from
            // boxKeyHash.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.apply(boxKeyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, boxModifier, composerImpl);
            // The Column sits 24 dp inside the Box, stacks from the top and aligns children to the
            // start edge.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 24);
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0);
            // The Column repeats the Box's node sequence with its own key hash, locals and
            // modifier, reusing the setters fetched for the Box.
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(setMeasurePolicy, columnMeasurePolicy, composerImpl);
            Updater.set(setLocals, columnLocals, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.apply(columnKeyHash, setKeyHash);
            }
            Updater.set(setModifier, columnModifier, composerImpl);
            // rememberComposableLambda keeps one lambda under its key across passes and refreshes
            // its captured block. So the card content sees the current onClose, onImport, state
            // and importText.
            AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(-1472120949, new ValueCardContent(onClose, onImport, state, importText), composerImpl),
                    composerImpl, 48);
            // These two end(true) calls match the two startReusableNode() openings above, closing the column first
            // and then the box.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        // A null result means there is no scope to restart; otherwise the block set below is what
        // the runtime runs on restart.
        RecomposeScopeImpl scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block is given the same three arguments and the incoming changed value.
            scopeUpdate.block = new SettingsScreenContent(state, onImport, onClose, changed);
        }
    }
}
