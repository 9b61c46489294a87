/*
 * Body of the passphrase card. First it emits a column node holding the vault icon, a spacer and
 * the title; then come the description, an optional error banner, the text field, a full-width
 * submit button, an optional biometric button, and a row node holding the cancel text button. The
 * field writes through a remembered MainCallback, and submit goes through a remembered
 * SubmitAction over onPassphrase and textState. Each hand-built node follows a fixed order: start
 * it, create or reuse it, set measure policy, locals, key hash and modifier, emit its children,
 * then end it.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import com.velralix.app.R;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


/**
 * Renders the passphrase card. textState holds the field text, error feeds an error banner, and
 * the captured callbacks drive the buttons.
 */
public final class VaultFormContent implements Function3 {
    /**
     * When null, no banner or extra gap is drawn; when non-null, the text appears in a danger
     * banner.
     */
    public final /* synthetic */ String $error;
    /**
     * Handed to SubmitAction together with textState; a new instance causes the submit callback to
     * be rebuilt.
     */
    public final /* synthetic */ Function1 $onPassphrase;
    /**
     * Controls whether the outlined biometric button and its gap are emitted at all.
     */
    public final /* synthetic */ boolean $useBiometric;
    public final /* synthetic */ Function0 $onBiometric;
    /**
     * Must hold a non-null String, because its length is read to decide whether submit is enabled.
     */
    public final /* synthetic */ MutableState $textState;
    /**
     * Called by the text button inside the final row.
     */
    public final /* synthetic */ Function0 $onCancel;

    public VaultFormContent(String error, Function1 onPassphrase, boolean useBiometric, Function0 onBiometric, MutableState textState, Function0 onCancel) {
        this.$error = error;
        this.$onPassphrase = onPassphrase;
        this.$useBiometric = useBiometric;
        this.$onBiometric = onBiometric;
        this.$textState = textState;
        this.$onCancel = onCancel;
    }

    // Card content: icon and title, description, optional error banner, text field, submit button,
    // optional secondary button and a row holding a text button
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changed).intValue();
        // Mask 17 checks the scope bit and the lowest flag bit; 16 with allowed skipping means no
        // input changed, so the whole card body is skipped.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Column policy: children stack from the top and are centred horizontally, which
            // applies to the icon, spacer and title in this first node.
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.CenterHorizontally, composer, 48);
            // The key hash and locals are read before the node starts, so they describe this
            // position in the composition.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            // Without an applier no node can be created, so invalidApplier throws; the throw after
            // it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition createNode builds a fresh layout node; on recomposition useNode
            // moves onto the existing one, whose properties are then updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocals, localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is applied only on insert or when it differs from the remembered value,
            // which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, columnModifier, composer);
            // A 22-unit vault drawable tinted with AppColors.Accent, with no content description.
            androidx.compose.material3.IconKt.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.vault, composer), null, androidx.compose.foundation.layout.SizeKt.size(modifier, 22), theme.AppColors.Accent, composer, 3504, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifier, 10), composer);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vault_new_secret_title, composer);
            CompositionLocal textStylesLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(textStylesLocal)).titleMedium;
            CompositionLocal paletteLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.material3.TextKt.Text(title, null, ((androidx.compose.material3.ColorScheme) composer.consume(paletteLocal)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            // Closes the column node. Everything after this is emitted into the caller's scope,
            // not inside that column.
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 4), composer);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vault_secret_description, composer);
            androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(textStylesLocal)).bodyLarge;
            androidx.compose.material3.TextKt.Text(description, null, ((androidx.compose.material3.ColorScheme) composer.consume(paletteLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            String error = this.$error;
            // A non-null error adds a danger banner after a 12-unit gap, and null shows nothing.
            // Each branch uses its own group key.
            if (error != null) {
                composer.startReplaceGroup(256833955);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 12), composer);
                app.ui.components.AppComponents.StatusBanner(error, app.ui.components.BannerType.Danger, null, composer, 48);
            } else {
                composer.startReplaceGroup(256833954);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 16), composer);
            MutableState textState = this.$textState;
            String currentText = (String) textState.getValue();
            // Created once on first composition and never rebuilt, because no input is compared;
            // textState keeps its identity, so the callback stays valid.
            Object textCallback = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (textCallback == empty) {
                textCallback = new MainCallback(0, textState);
                composer.updateRememberedValue(textCallback);
            }
            // The field shows textState's current text and reports edits through the remembered
            // MainCallback, which writes them back into textState.
            app.ui.components.AppComponents.AppTextField(currentText, (Function1) textCallback, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vault_secret_hint, composer), null, null, true, false, null, false, composer, 196656, 472);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 14), composer);
            // No trimming is done: "" disables submit, but a single space " " enables it.
            boolean hasText = ((String) textState.getValue()).length() > 0;
            // The same fill-width modifier is used for both buttons and for the final row, so they
            // span the card width.
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            CompositionLocal shapesLocal = androidx.compose.material3.ShapesKt.getLocalShapes();
            androidx.compose.foundation.shape.CornerBasedShape buttonShape = ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small;
            Function1 onPassphrase = this.$onPassphrase;
            boolean callbackChanged = composer.changedInstance(onPassphrase);
            Object submitCallback = composer.rememberedValue();
            // Rebuilt whenever onPassphrase is a different instance, so submit always reaches the
            // current handler.
            if (callbackChanged || submitCallback == empty) {
                // Captures textState itself, not currentText, so the submit action can read the
                // text at the moment it runs.
                submitCallback = new SubmitAction(onPassphrase, textState);
                composer.updateRememberedValue(submitCallback);
            }
            // hasText is passed as the button's enabled argument, and unlockButtonLambda supplies
            // its label.
            androidx.compose.material3.ButtonKt.Button((Function0) submitCallback, fillWidth, hasText, buttonShape, null, null, null, null, ButtonContents.unlockButtonLambda, composer, 805306416, 496);
            boolean showSecondary = this.$useBiometric;
            Function0 onBiometric = this.$onBiometric;
            // The biometric button and its 8-unit gap appear only when useBiometric is true.
            if (showSecondary) {
                composer.startReplaceGroup(257851809);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), composer);
                androidx.compose.foundation.shape.CornerBasedShape secondaryShape = ((androidx.compose.material3.Shapes) composer.consume(shapesLocal)).small;
                // Invokes onBiometric directly, with biometricButtonLambda as the label and the
                // same small shape as the submit button.
                androidx.compose.material3.ButtonKt.OutlinedButton(onBiometric, fillWidth, false, secondaryShape, null, null, null, ButtonContents.biometricButtonLambda, composer, 805306416, 500);
            } else {
                composer.startReplaceGroup(253541445);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 4), composer);
            // Row policy: children start at the left edge and are centred vertically.
            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            // Unlike the first node, this row is materialized with the fill-width modifier, so it
            // spans the card width.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses the node constructor and setters taken for the first node; they come from
                // the same ComposeUiNode companion.
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, rowPolicy, composer);
            Updater.set(setLocals, rowLocalMap, composer);
            // Same insert-or-changed rule as the first node, here checked against the row's own
            // key hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.apply(rowKeyHash, setKeyHash);
            }
            Updater.set(setModifier, rowModifier, composer);
            // The cancel text button calls onCancel, with cancelButtonLambda as its label.
            androidx.compose.material3.ButtonKt.TextButton(this.$onCancel, null, false, null, null, null, ButtonContents.cancelButtonLambda, composer, 805306368, 510);
            // Closes the row node, which ends the card body.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
