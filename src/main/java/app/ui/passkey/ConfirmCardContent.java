package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body: an icon, a column with a title and a subtitle, then a toggle whose change handler is
 * built from both onEnable and onDisable.
 */
public final class ConfirmCardContent implements Function3 {
    public final com.velralix.app.ui.VaultViewModel.UiState uiState;
    public final Function0 onEnable;
    public final Function0 onDisable;

    public ConfirmCardContent(com.velralix.app.ui.VaultViewModel.UiState uiState, Function0 onEnable, Function0 onDisable) {
        this.uiState = uiState;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$PqCard");
        // The mask keeps bits 0x10 and 0x01, and only the value 16 can take the skipToGroupEnd() path, and then
        // only when getSkipping() returns true. For example, flags 16 or 18 qualify, while 17 or 0 always
        // draw the body.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row: icon, then a column with title and subtitle, then the toggle
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // When getApplier() returns null, invalidApplier() runs and the throw stops the body before the row is
            // started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // getInserting() chooses between createNode(constructor) and useNode(). The setter calls below run on either
            // path.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
            androidx.compose.runtime.Updater.set(setMeasurePolicy, rowPolicy, composer);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
            androidx.compose.runtime.Updater.set(setLocals, localMap, composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when getInserting() is true or the stored value differs from
            // compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
            androidx.compose.runtime.Updater.set(setModifier, materialized, composer);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230817, composer);
            long tint = theme.AppColors.Accent;
            androidx.compose.material3.IconKt.Icon(painter, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 20), tint, composer, 3504, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, 12), composer);
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.RowScope.weight(modifierCompanion);
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier weightedModifierMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            // This is the same guard as for the row, so the inner column is started only when getApplier()
            // is non-null.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(setMeasurePolicy, columnPolicy, composer);
            androidx.compose.runtime.Updater.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.apply(columnKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.Updater.set(setModifier, weightedModifierMaterialized, composer);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623987, composer);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).bodyLarge;
            androidx.compose.runtime.ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.material3.TextKt.Text(title, null, ((androidx.compose.material3.ColorScheme) composer.consume(localColors)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            com.velralix.app.ui.VaultViewModel.UiState uiState = this.uiState;
            String subtitle;
            // The subtitle depends on enabled. The two startReplaceGroup() keys differ, so each branch keeps its
            // own group.
            if (uiState.canBiometric) {
                composer.startReplaceGroup(218735157);
                subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623979, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(218848307);
                subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623986, composer);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).bodySmall;
            androidx.compose.material3.TextKt.Text(subtitle, null, ((androidx.compose.material3.ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            // This endNode() follows the subtitle, the column's last child. The endNode() after the toggle
            // belongs to the row.
            composer.endNode();
            // checked and enabled both come from the uiState held by this instance.
            boolean checked = uiState.biometricEnrolled;
            Function0 onEnableAction = this.onEnable;
            boolean enableChanged = composer.changed(onEnableAction);
            Function0 onDisableAction = this.onDisable;
            // The non-short-circuit | makes changed() run for both callbacks on every pass.
            boolean eitherChanged = enableChanged | composer.changed(onDisableAction);
            // Remembered change handler, recreated when either callback changes
            Object callback = composer.rememberedValue();
            rememberBlock: {
                // The stored handler is reused only when neither callback changed and the slot
                // does not hold the Composer.Empty marker. Otherwise a new EffectCallback is built and
                // stored with updateRememberedValue().
                if (!eitherChanged) {
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (callback != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break rememberBlock;
                    }
                }
                callback = new EffectCallback(onEnableAction, 0, onDisableAction);
                composer.updateRememberedValue(callback);
            }
            // enabled also controls the toggle, so it is inactive exactly when the second subtitle
            // is shown.
            androidx.compose.material3.SwitchKt.Switch(checked, (Function1) callback, null, uiState.canBiometric, null, composer, 0, 108);
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
