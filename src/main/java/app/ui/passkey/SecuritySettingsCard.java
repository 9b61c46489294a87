/*
 * Fills a card with security-log settings. A row holds a title and subtitle column next to a
 * switch, and three full-width outlined buttons follow to view, export and clear the log. The
 * switch and all three buttons take their value from enabledState. The toggle, view and clear
 * actions are remembered wrappers that are also given logTextState, and the toggle wrapper also
 * gets enabledState. Each wrapper is rebuilt only when its own callback changes. The row and the
 * column opened here are closed by the two endNode() calls, which must stay paired with them.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



public final class SecuritySettingsCard implements Function3 {
    public final Function0 onViewLog;
    public final Function0 onExportLog;
    public final Function0 onClearLog;
    public final Function1 onToggle;
    /**
     * This is read for the switch position and read again for each button's enabled flag. The
     * toggle wrapper also holds it.
     */
    public final MutableState enabledState;
    /**
     * Not read in this class. It is only passed into the toggle, view and clear wrappers.
     */
    public final MutableState logTextState;

    public SecuritySettingsCard(Function0 onViewLog, Function0 onExportLog, Function0 onClearLog,
            Function1 onToggle, MutableState enabledState, MutableState logTextState) {
        this.onViewLog = onViewLog;
        this.onExportLog = onExportLog;
        this.onClearLog = onClearLog;
        this.onToggle = onToggle;
        this.enabledState = enabledState;
        this.logTextState = logTextState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$PqCard");
        // The body is skipped only when masking with 0x11 gives 16 (bit 0x10 set, bit 0x01 clear)
        // and getSkipping() also returns true; any other flag mix draws the card.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Row children start at the leading edge and are centred vertically, so the switch
            // lines up with the two lines of text.
            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // When getApplier() is null nothing below runs: invalidApplier() is called and, if it returns, throw
            // null raises NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // getInserting() chooses between building a fresh node from constructor and reusing the current
            // one; the column below repeats the same steps.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rowPolicy, composer);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocals, rowLocals, composer);
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.apply(rowHash, setHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, rowModifier, composer);
            // The weight gives the text column the width left in the row beside the switch.
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.RowScope.weight(modifier);
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, columnPolicy, composer);
            Updater.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.apply(columnHash, setHash);
            }
            Updater.set(setModifier, columnModifier, composer);
            // The title uses bodyLarge in onSurface, and the subtitle below uses bodySmall in
            // onSurfaceVariant. Both are read from the theme locals at this point.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624028, composer);
            ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).bodyLarge;
            ProvidableCompositionLocal colorsLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.material3.TextKt.Text(title, null, ((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65530);
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624029, composer);
            androidx.compose.ui.text.TextStyle subtitleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).bodySmall;
            androidx.compose.material3.TextKt.Text(subtitle, null, ((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 0, 0, 65530);
            // Closes the text column, so the switch that follows is added to the row.
            composer.endNode();
            MutableState enabledState = this.enabledState;
            boolean enabled = (Boolean) enabledState.getValue();
            Function1 onToggle = this.onToggle;
            // Only onToggle is compared. enabledState and logTextState are not, so the remembered
            // wrapper keeps the state objects it was first built with.
            boolean toggleChanged = composer.changed(onToggle);
            Object toggleCallback = composer.rememberedValue();
            MutableState logTextState = this.logTextState;
            // empty is the composer's marker for a slot that has never been written. All three
            // remember steps below compare against it.
            Object empty = Composer.Companion.getEmpty();
            toggle: {
                if (!toggleChanged) {
                    Composer.Companion.getClass();
                    if (toggleCallback != empty) {
                        break toggle;
                    }
                }
                toggleCallback = new ToggleStateCallback(onToggle, enabledState, logTextState);
                composer.updateRememberedValue(toggleCallback);
            }
            // The switch receives the remembered wrapper, not onToggle, so every flip goes through
            // ToggleStateCallback.
            androidx.compose.material3.SwitchKt.Switch(enabled, (Function1) toggleCallback, null, false, null, composer, 0, 124);
            // Closes the row. After this the spacers and buttons are added directly to the card's
            // column.
            composer.endNode();
            // A 12 dp gap separates the row from the buttons, and 8 dp gaps separate the buttons
            // from each other.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 12), composer);
            boolean viewLogEnabled = (Boolean) enabledState.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            ProvidableCompositionLocal shapesLocal = androidx.compose.material3.ShapesKt.getLocalShapes();
            androidx.compose.foundation.shape.CornerBasedShape viewLogShape = ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small;
            Function0 onViewLog = this.onViewLog;
            boolean viewLogChanged = composer.changed(onViewLog);
            Object viewLogCallback = composer.rememberedValue();
            viewLog: {
                if (!viewLogChanged) {
                    Composer.Companion.getClass();
                    if (viewLogCallback != empty) {
                        break viewLog;
                    }
                }
                // The view-log click goes through SetValueFromSupplier together with logTextState.
                // The export button below passes onExportLog directly, with no caching.
                viewLogCallback = new SetValueFromSupplier(onViewLog, logTextState);
                composer.updateRememberedValue(viewLogCallback);
            }
            Function0 viewLogClick = (Function0) viewLogCallback;
            // The button labels come from shared singleton lambdas, so no label is rebuilt for
            // each card.
            ComposableLambdaImpl viewLogLabel = ComposableSingletons.viewLogLabel;
            // This is the same object as enabledState, held as a read-only State for the two later
            // buttons.
            State enabledSource = enabledState;
            androidx.compose.material3.ButtonKt.OutlinedButton(viewLogClick, fillWidth, viewLogEnabled, viewLogShape, null, null, null, viewLogLabel, composer,
                    805306416, 496);
            float gap = 8;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, gap), composer);
            boolean exportLogEnabled = (Boolean) enabledSource.getValue();
            androidx.compose.foundation.shape.CornerBasedShape exportLogShape = ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small;
            // onExportLog is passed straight to the button with no remember step, so a new
            // callback reaches the button on the next pass.
            androidx.compose.material3.ButtonKt.OutlinedButton(onExportLog, fillWidth, exportLogEnabled, exportLogShape, null, null, null,
                    ComposableSingletons.exportLogLabel, composer, 805306416, 496);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, gap), composer);
            boolean clearLogEnabled = (Boolean) enabledSource.getValue();
            androidx.compose.foundation.shape.CornerBasedShape clearLogShape = ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small;
            Function0 onClearLog = this.onClearLog;
            // As with the toggle, only onClearLog is compared. The logTextState held by the
            // wrapper is the one from its first build.
            boolean clearLogChanged = composer.changed(onClearLog);
            Object clearLogCallback = composer.rememberedValue();
            clearLog: {
                if (!clearLogChanged) {
                    Composer.Companion.getClass();
                    if (clearLogCallback != empty) {
                        break clearLog;
                    }
                }
                // The clear click goes through ClearValueAction with logTextState and is rebuilt
                // on the same rule as the toggle.
                clearLogCallback = new ClearValueAction(onClearLog, logTextState);
                composer.updateRememberedValue(clearLogCallback);
            }
            androidx.compose.material3.ButtonKt.OutlinedButton((Function0) clearLogCallback, fillWidth, clearLogEnabled, clearLogShape, null, null, null,
                    ComposableSingletons.clearLogLabel, composer, 805306416, 496);
        }
        return kotlin.Unit.INSTANCE;
    }
}
