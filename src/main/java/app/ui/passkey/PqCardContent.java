/*
 * Composes a card body: a title and a hint, then either the bitmap drawn as a framed full-width
 * image or, when the bitmap is null, a danger-toned PqNotice, and finally a full-width row holding
 * one TextButton wired to onClose. The bitmap and the callback are fixed per instance by the
 * constructor. The image's painter is kept in the composer's remembered slot so that it survives
 * recompositions. The button row is emitted directly as a layout node, with its measure policy,
 * locals, key hash and modifier each set in turn.
 */
package app.ui.passkey;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import components.PqComponents;
import components.NoticeTone;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Card body: title, description, the QR image (or an error notice when there is no bitmap) and a button row.
public final class PqCardContent implements Function3 {
    /**
     * Null selects the error notice instead of the image.
     */
    public final Bitmap bitmap;

    /**
     * Passed unchanged to the row's TextButton as its click handler.
     */
    public final Function0 onClose;

    public PqCardContent(Bitmap bitmap, Function0 onClose) {
        this.bitmap = bitmap;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the masked flags equal 16 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and none
        // of the card is emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title uses titleMedium and the onSurface colour; the same resource is read again
            // below as the image's content description.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624168, composer);
            // The typography and colour-scheme locals are looked up once here and consumed twice
            // each, once for the title and once for the hint.
            ProvidableCompositionLocal localTextStyle = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTextStyle)).titleMedium;
            ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.material3.TextKt.Text(label, null, ((androidx.compose.material3.ColorScheme) composer.consume(localColors)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(companion, 4), composer);
            String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624167, composer);
            androidx.compose.ui.text.TextStyle hintStyle = ((androidx.compose.material3.Typography) composer.consume(localTextStyle)).bodySmall;
            androidx.compose.material3.TextKt.Text(hint, null, ((androidx.compose.material3.ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
            // Vertical spacing runs 4 dp after the title, 16 dp before the image or notice, and 12
            // dp before the button row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(companion, 16), composer);
            Bitmap bitmap = this.bitmap;
            if (bitmap == null) {
                // The two branches use different replace-group keys, so the composer does not mix
                // the notice's slots with the image's when the bitmap switches between null and
                // non-null.
                composer.startReplaceGroup(-1724670);
                PqComponents.PqNotice(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624169, composer), NoticeTone.Danger, null, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1584829);
                // A new AndroidImageBitmap wrapper is made on every composition; changed() below
                // compares it with the value stored in the composer's slot from the previous pass.
                androidx.compose.ui.graphics.AndroidImageBitmap imageBitmap = new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap);
                String imageDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624168, composer);
                // The chain clips to 8 dp rounded corners, paints a white background inside the
                // clip, and then adds 12 dp of padding, so the image sits inside a white rounded
                // frame.
                androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth),
                        androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(8));
                androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(clipped, androidx.compose.ui.graphics.Color.White,
                        androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape), 12);
                // The painter is rebuilt only when changed() reports a new bitmap or nothing has been
                // stored yet (the Composer.Empty sentinel).
                boolean bitmapChanged = composer.changed(imageBitmap);
                Object remembered = composer.rememberedValue();
                // Build the painter only when the bitmap changed or nothing is remembered yet
                remember: {
                    // Example: on the first composition nothing is stored, so remembered is Empty
                    // and a painter is built; on a later recomposition where changed() is false,
                    // the block is left and the stored painter is reused.
                    if (!bitmapChanged) {
                        if (remembered != Composer.Companion.getEmpty()) {
                            break remember;
                        }
                    }
                    // IntSize packs the bitmap's width and height into one long value for the
                    // painter.
                    long size = androidx.compose.ui.unit.IntSizeKt.IntSize(bitmap.getWidth(), bitmap.getHeight());
                    androidx.compose.ui.graphics.painter.BitmapPainter painter = new androidx.compose.ui.graphics.painter.BitmapPainter(imageBitmap, size);
                    remembered = painter;
                    // Set before updateRememberedValue() stores the painter, so the stored instance already has filterQuality = 1.
                    painter.filterQuality = 1;
                    composer.updateRememberedValue(remembered);
                }
                // The cast holds because this group's slot is written only with a BitmapPainter;
                // the image is centred and scaled with ContentScale.Fit inside the framed
                // modifier.
                androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.BitmapPainter) remembered, imageDescription, imageModifier, androidx.compose.ui.Alignment.Companion.Center, androidx.compose.ui.layout.ContentScale.Companion.Fit, composer, 0);
                // Both branches close their replace group before the shared spacer, which keeps
                // group nesting balanced.
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(companion, 12), composer);
            // Full-width row holding the action button
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.End;
            // Children are packed toward the end of the row and aligned to its top, so the single
            // button sits at the right in left-to-right layouts.
            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, androidx.compose.ui.Alignment.Companion.Top, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // If getApplier() returns null the row is never built: should invalidApplier() return, throw null
            // raises a NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode pairs with the endNode after the button; between them, createNode
            // runs on first insertion and useNode reuses the existing node on recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Updater.set writes a value when the node is new or the value differs from the stored
            // one, so an unchanged policy, locals or modifier cost nothing on recomposition.
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, rowPolicy, composer);
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, rowLocals, composer);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            // Sets the key hash when getInserting() is true or the stored value no longer matches var8.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.apply(rowKeyHash, setKeyHash);
            }
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier, rowModifier, composer);
            // The TextButton becomes the row's only child; its label comes from
            // ButtonContentHolder.closeButtonLambda.
            androidx.compose.material3.ButtonKt.TextButton(onClose, null, false, null, null, null, ButtonContentHolder.closeButtonLambda, composer, 805306368, 510);
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
