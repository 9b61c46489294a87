/*
 * Card content for a single passkey. A row holds an icon, a weighted text column (title, then user
 * name) and a delete icon button. Below come a 10-unit gap and a wrapping row of chips filled by
 * PasskeyInfoRow. The row and column are built by hand with the composer's node calls. Each node
 * runs: start reusable node, create or reuse, set measure policy, locals, key hash and modifier,
 * emit children, then endNode.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.velralix.core.model.PasskeyEntry;

import theme.AppColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PasskeyDetailCard implements Function3 {
    public final Function0 onDelete;
    public final PasskeyEntry entry;

    public PasskeyDetailCard(Function0 onDelete, PasskeyEntry passkeyEntry) {
        this.onDelete = onDelete;
        this.entry = passkeyEntry;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(column, "$this$PqCard");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.ui.Alignment.Companion.getClass();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Children are laid out from the start edge and centered vertically, which keeps the icon
        // and delete button aligned with the two lines of text.
        androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 48);
        // The key hash, locals and modifier are taken before the node starts, because they
        // describe the position the node is about to occupy.
        int rowKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
        // When composer.getApplier() returns null, invalidApplier() runs and the method ends by throwing, so
        // nothing below is emitted.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition at this spot a new layout node is created; on later passes the
        // existing one is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
        // Updater.set pushes each value into the node. The key hash is applied only when inserting
        // or when the remembered hash differs.
        Updater.set(setMeasurePolicy, rowPolicy, composer);
        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
        Updater.set(setLocalMap, rowLocalMap, composer);
        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            composer.apply(rowKeyHash, setKeyHash);
        }
        Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
        Updater.set(setModifier, rowModifier, composer);
        androidx.compose.material3.IconKt.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230818, composer), null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 20), AppColors.Primary, composer, 3504, 0);
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, 14), composer);
        // The weight lets the text column take the width left over after the icon, the 14-unit
        // spacer and the delete button. This pushes the button to the row's end.
        androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.RowScope.weight(modifierCompanion);
        androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // Same node sequence as the row, now for the column that holds the two text lines.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(setMeasurePolicy, columnPolicy, composer);
        Updater.set(setLocalMap, columnLocalMap, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            composer.apply(columnKeyHash, setKeyHash);
        }
        Updater.set(setModifier, columnModifier, composer);
        PasskeyEntry passkeyEntry = this.entry;
        // Only a null displayName falls back. For example, a null name with rpId "example.org"
        // shows "example.org", while an empty name shows an empty title.
        String title = passkeyEntry.displayName;
        if (title == null) {
            title = passkeyEntry.rpId;
        }
        ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
        androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).bodyLarge;
        androidx.compose.ui.text.font.FontWeight.Companion.getClass();
        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold;
        ProvidableCompositionLocal colorsLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
        // The title uses bodyLarge with SemiBold weight. The user name below it uses bodySmall in
        // the variant color.
        androidx.compose.material3.TextKt.Text(title, null, ((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
        androidx.compose.material3.TextKt.Text(passkeyEntry.userName, null, ((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
        // The first composer.endNode() closes the text column and the second closes the row. The delete
        // action between them therefore sits in the row, after the column.
        composer.endNode();
        // The button's content is a shared lambda from VaultScreenSingletons; tapping it runs
        // onDelete.
        androidx.compose.material3.IconButtonKt.IconButton(this.onDelete, null, false, null, VaultScreenSingletons.deleteIconLambda, composer, 196608, 30);
        composer.endNode();
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 10), composer);
        FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
        // One gap value is used for both the horizontal and the vertical arrangement, so chips are
        // spaced 6 apart across and between lines.
        float chipGap = 6;
        // A fresh PasskeyInfoRow captures the current entry on each composition, so the chips
        // follow whatever entry this card was given.
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(fillWidth, new androidx.compose.foundation.layout.Arrangement.SpacedAligned(chipGap), new androidx.compose.foundation.layout.Arrangement.SpacedAligned(chipGap), 0, 0, null, ComposableLambdaKt.rememberComposableLambda(2051391380, new PasskeyInfoRow(passkeyEntry), composer), composer, 1573302);
        return kotlin.Unit.INSTANCE;
    }
}
