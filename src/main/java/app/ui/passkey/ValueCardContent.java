/*
 * Builds the body of an import card in a column scope. On a composing pass it shows a caption, a
 * helper line formatted with uiState.pendingImport, and a text field that reads and writes
 * valueState. It also shows an error banner only when uiState.error is non-null, a full-width
 * import button, and an end-aligned row holding a cancel text button. The field and submit
 * handlers sit in remembered slots and are rebuilt when the state or callbacks they capture
 * change, or when the slot is empty. uiState.isBusy disables both buttons, and the import button
 * also needs a non-empty value.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body: caption, helper text, a text field bound to valueState, an optional error line, an
 * import button, and a row with a text button that calls onClose.
 */
public final class ValueCardContent implements Function3 {
    /**
     * Read on each composing pass for pendingImport, isBusy and error, and also handed to
     * ProgressButtonContent for the button content.
     */
    public final com.velralix.app.ui.VaultViewModel.UiState uiState;
    /**
     * Holds the field text as a String. The text field, the remembered setter, the submit action
     * and the enable check all go through this one state.
     */
    public final MutableState valueState;
    /**
     * Captured by ImportSubmitAction and never called directly in this class.
     */
    public final Function1 onImport;
    /**
     * Passed straight to the cancel TextButton as its click handler.
     */
    public final Function0 onClose;

    /**
     * The parameter order differs from the field order. Callers pass onClose first and valueState
     * last.
     */
    public ValueCardContent(Function0 onClose, Function1 onImport, com.velralix.app.ui.VaultViewModel.UiState uiState, MutableState valueState) {
        this.uiState = uiState;
        this.valueState = valueState;
        this.onImport = onImport;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        // A null column scope throws before anything is composed.
        Intrinsics.checkNotNullParameter(scope, "$this$PqCard");
        // Only flags equal to 16 after the 0x11 mask can take the skipToGroupEnd() path, and only when getSkipping()
        // returns true.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624095, composer);
            ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
            // The caption uses titleMedium with onSurface, and the helper below uses bodySmall
            // with onSurfaceVariant from the same two locals.
            androidx.compose.ui.text.TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).titleMedium;
            ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.material3.TextKt.Text(label, null, ((androidx.compose.material3.ColorScheme) composer.consume(localColors)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 4), composer);
            Object[] formatArgs = new Object[1];
            com.velralix.app.ui.VaultViewModel.UiState state = uiState;
            // pendingImport is the only format argument, so the helper string resource is filled
            // with it as its first argument.
            formatArgs[0] = state.pendingImport;
            // busy is read once here and used both in the import button's enable check and for the
            // cancel button.
            boolean busy = state.isBusy;
            String helper = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624093, formatArgs, composer);
            androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).bodySmall;
            androidx.compose.material3.TextKt.Text(helper, null, ((androidx.compose.material3.ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            // The same 16 is used for the gap before the text field and for the gap before the
            // import button.
            float dp16 = 16;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, dp16), composer);
            MutableState valueStateLocal = valueState;
            // Reading getValue() during composition ties this body to valueState, so a change to
            // valueState makes it run again with the new text.
            String value = (String) valueStateLocal.getValue();
            // The field's change handler writes into valueState. It is rebuilt only when
            // valueState changes or the slot holds the Composer.Empty marker.
            boolean changedValue = composer.changed(valueStateLocal);
            Object valueChange = composer.rememberedValue();
            // The Empty marker is fetched once and compared in both remember blocks. A slot
            // holding it means nothing has been stored yet, as on the first pass.
            Object emptyValue = Composer.Companion.getEmpty();
            rememberBlock: {
                if (!changedValue) {
                    Composer.Companion.getClass();
                    if (valueChange != emptyValue) {
                        break rememberBlock;
                    }
                }
                valueChange = new ValueStateSetter(valueStateLocal);
                composer.updateRememberedValue(valueChange);
            }
            // The field shows value and reports edits through the remembered ValueStateSetter, and
            // its third argument is a further string resource.
            app.ui.components.AppComponents.AppTextField(value, (Function1) valueChange, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624177, composer), null, null, true, false, null, false, composer, 196608, 472);
            String error = state.error;
            // The startReplaceGroup() keys -43259180 and -43259179 differ by one, so the paths with and without an
            // error keep separate groups. endReplaceGroup() closes whichever group was opened.
            if (error == null) {
                composer.startReplaceGroup(-43259180);
            } else {
                composer.startReplaceGroup(-43259179);
                // Only when an error is present: a gap of 12, then a Danger banner showing the
                // error text.
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 12), composer);
                app.ui.components.AppComponents.StatusBanner(error, app.ui.components.BannerType.Danger, null, composer, 48);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, dp16), composer);
            // Submitting needs a non-empty value and no operation in progress
            boolean canSubmit = !busy && ((String) valueStateLocal.getValue()).length() > 0;
            // Worked check of canSubmit: busy false and value "ab" gives length 2 > 0, so the
            // button is enabled. Value "" or busy true disables it.
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The button shape is the small shape from the theme's shapes local.
            androidx.compose.foundation.shape.CornerBasedShape shape = ((androidx.compose.material3.Shapes) composer.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).small;
            Function1 onImportLocal = this.onImport;
            // The | makes both changed() calls run. ImportSubmitAction captures onImport and
            // valueState, so it is rebuilt when either one changes.
            boolean changedSubmit = composer.changed(onImportLocal) | composer.changed(valueStateLocal);
            Object onImportClick = composer.rememberedValue();
            rememberBlock2: {
                if (!changedSubmit) {
                    Composer.Companion.getClass();
                    if (onImportClick != emptyValue) {
                        break rememberBlock2;
                    }
                }
                // A fresh submit action capturing the current onImport and valueState is stored in
                // the slot.
                onImportClick = new ImportSubmitAction(onImportLocal, valueStateLocal);
                composer.updateRememberedValue(onImportClick);
            }
            // ProgressButtonContent is made from state on each pass and wrapped by
            // rememberComposableLambda, so the button content follows the latest uiState.
            androidx.compose.material3.ButtonKt.Button((Function0) onImportClick, fillWidth, canSubmit, shape, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-756639877, new ProgressButtonContent(state), composer), composer, 805306416, 496);
            // The End arrangement puts the cancel button at the trailing edge of the full-width
            // row.
            androidx.compose.foundation.layout.Arrangement.Horizontal spacedArrangement = androidx.compose.foundation.layout.Arrangement.End;
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedArrangement, androidx.compose.ui.Alignment.Companion.Top, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The row's modifier is fillWidth, materialized against this composer before the node
            // is created.
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // When getApplier() returns null, invalidApplier() runs and the throw stops the body before the row is
            // started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node opened here stays open for the TextButton and is closed by the endNode()
            // after it, so the two calls must stay paired.
            composer.startReusableNode();
            // getInserting() is true when this row is new, so a node is created. Otherwise the
            // existing node is reused and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, rowPolicy, composer);
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap, composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is applied only when inserting, or when the remembered value differs
            // from compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier, materialized, composer);
            // Cancel is enabled only while not busy. It shows the label lambda from
            // TextButtonLambdas, so every card reuses that one instance.
            androidx.compose.material3.ButtonKt.TextButton(this.onClose, null, !busy, null, null, null, TextButtonLambdas.cancelButtonLambda, composer, 805306368, 506);
            composer.endNode();
        }
        // Unit is returned on both paths.
        return kotlin.Unit.INSTANCE;
    }
}
