/*
 * Composes two full-screen pairing views. PairingQrScreen encodes a content string into a QR
 * bitmap, remembers it until the content changes, runs SecureWindowEffect, and shows a card over a
 * dimmed backdrop. PairingScanScreen keeps camera-permission state, asks for it on entry when
 * missing, and layers a barcode scanner under a column with a title, an optional error, a
 * permission prompt and a close button. Each screen opens a restart group, skips when its inputs
 * report unchanged, and emits nested layout nodes whose starts and ends must pair. It then
 * registers the block the runtime uses to recompose it alone.
 */
package app.ui.passkey;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import kotlin.collections.MapsKt;
import com.google.zxing.common.BitMatrix;
import components.NoticeTone;
import components.PqComponents;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.core.content.ContextCompat;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StructuralEqualityPolicy;
import app.scanner.BarcodeDecoder;
import app.scanner.ScannerKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Updater;
import kotlin.jvm.internal.Intrinsics;

public final class PairingScreensKt {
    public static final void PairingQrScreen(String content, Function0<Unit> onClose, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        ComposerImpl restartGroup = composer.startRestartGroup(-371993379);
        // Packs the change state of each parameter into its own slot. Bits 1-3 hold 4 if content
        // changed, else 2. Bits 4-6 hold 32 or 16 for onClose. The caller's flags are ORed on top.
        int dirty = (restartGroup.changed(content) ? 4 : 2) | changed | (restartGroup.changedInstance(onClose) ? 32 : 16);
        // Mask 19 covers bit 0 and the low bit of both slots. With content and onClose both
        // unchanged, 2 | 16 = 18, and the whole body is skipped if the composer allows it.
        if ((dirty & 19) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // True only when bits 1-3 hold exactly 4, that is, when changed(content) saw a new
            // string. A value of 2 keeps the remembered bitmap.
            boolean contentChanged = (dirty & 14) == 4;
            Object qrBitmapValue = restartGroup.rememberedValue();
            // The QR is encoded on first composition or when content changes. A stored null counts
            // as remembered, so content that failed is not encoded again until it changes.
            if (contentChanged || qrBitmapValue == Composer.Companion.getEmpty()) {
                BarcodeDecoder qrCodes = BarcodeDecoder.INSTANCE;
                qrBitmapValue = null;
                // Renders the content as a black-on-white QR bitmap; content that cannot be encoded leaves it null.
                encode: {
                    BitMatrix matrix;
                    try {
                        // Uses medium error correction and a one-module quiet zone.
                        Pair[] hints = new Pair[2];
                        hints[0] = new Pair<>(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
                        hints[1] = new Pair<>(EncodeHintType.MARGIN, 1);
                        // Requesting width and height 0 lets the writer use its minimum size of
                        // one pixel per module. A 21-module code with margin 1 gives a 23 by 23
                        // matrix. Empty content makes the writer throw IllegalArgumentException.
                        matrix = new QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, MapsKt.mapOf(hints));
                    } catch (WriterException | IllegalArgumentException e) {
                        // Content the encoder rejects leaves qrBitmapValue null. The card is then handed
                        // a null bitmap instead of this screen throwing.
                        break encode;
                    }
                    int width = matrix.getWidth();
                    int height = matrix.getHeight();
                    // Row-major pixel buffer, indexed as row * width + column. For example, row 2,
                    // column 5 of a 23-wide matrix lands at index 51.
                    int[] pixels = new int[width * height];
                    for (int row = 0; row < height; row++) {
                        int rowWidth = matrix.getWidth();
                        int offset = row * rowWidth;
                        for (int column = 0; column < rowWidth; column++) {
                            // Opaque black (0xFF000000) for set modules, and opaque white
                            // (0xFFFFFFFF) for the rest.
                            pixels[offset + column] = matrix.get(column, row) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
                        }
                    }
                    // RGB_565 stores no alpha, which costs nothing here because every pixel is
                    // opaque black or white.
                    qrBitmapValue = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
                }
                restartGroup.updateRememberedValue(qrBitmapValue);
            }

            // This is null when encoding failed, and the card receives it unchanged.
            Bitmap qrBitmap = (Bitmap) qrBitmapValue;
            // Passing 0 means the effect composes on entry and is skipped on later passes whenever
            // the composer may skip.
            SecureWindowEffect(0, restartGroup);
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            // Full-screen backdrop of black at 85 percent alpha. The box centers its single child.
            Modifier overlay = androidx.compose.foundation.BackgroundKt.background(fillMaxSize, Color.copy(Color.Black, 0.85F), RectangleShapeKt.RectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false);
            int boxKeyHash = restartGroup.compoundKeyHash;
            CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartGroup, overlay);
            // Factory for the layout node that is created below when the composer is inserting.
            Function0 factory = ComposeUiNode.Companion.Constructor;
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. Every start here must be matched by an end(true) below.
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // Updater.set writes a value to the current node only while inserting or when it
            // differs from the value last stored, so unchanged policies and locals cost nothing on
            // recomposition.
            Updater.set(setMeasurePolicy, boxPolicy, restartGroup);
            Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocals, boxLocals, restartGroup);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is applied on insert, or when the remembered hash no longer matches the
            // current one.
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), boxKeyHash)) {
                restartGroup.apply(boxKeyHash, setKeyHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, boxModifier, restartGroup);
            // Adds 24 dp of padding around the column holding the card.
            Modifier contentPadding = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 24);
            // Stacks children from the top and centers them horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.CenterHorizontally, restartGroup, 0);
            int columnKeyHash = restartGroup.compoundKeyHash;
            CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartGroup, contentPadding);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }

            Updater.set(setMeasurePolicy, columnPolicy, restartGroup);
            Updater.set(setLocals, columnLocals, restartGroup);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), columnKeyHash)) {
                restartGroup.apply(columnKeyHash, setKeyHash);
            }

            Updater.set(setModifier, columnModifier, restartGroup);
            // The card's content lambda is remembered under a fixed key and captures the bitmap
            // and the close callback.
            PqComponents.PqCard(null, ComposableLambdaKt.rememberComposableLambda(1857629864, new PqCardContent(qrBitmap, onClose), restartGroup), restartGroup, 48);
            // The first end(true) closes the column node and the second closes the box, in reverse
            // order of their starts.
            restartGroup.end(true);
            restartGroup.end(true);
        }

        // Null means nothing in this scope can invalidate it. Otherwise the block, built from the
        // same content, onClose and changed, lets the runtime rerun this scope alone.
        RecomposeScopeImpl restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MessageContent(content, onClose, changed);
        }

    }

    public static final void PairingScanScreen(String error, Function1<? super String, Unit> onScanned, Function0<Unit> onClose, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onScanned, "onScanned");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        ComposerImpl restartGroup = composer.startRestartGroup(-1432386432);
        // Bits 1-3 hold 4 or 2 for error, bits 4-6 hold 32 or 16 for onScanned, and bits 7-9 hold
        // 256 or 128 for onClose.
        int dirty = (restartGroup.changed(error) ? 4 : 2) | changed | (restartGroup.changedInstance(onScanned) ? 32 : 16) | (restartGroup.changedInstance(onClose) ? 256 : 128);
        // 147 is 128 | 16 | 2 | 1. With all three parameters unchanged the flags read 146, and the
        // body is skipped.
        if ((dirty & 147) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object hasPermissionValue = restartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The system permission check runs only on first composition. After that, the
            // remembered state is the only source, and it changes only through the state object.
            if (hasPermissionValue == empty) {
                boolean granted = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
                hasPermissionValue = SnapshotStateKt.mutableStateOf(granted, StructuralEqualityPolicy.INSTANCE);
                restartGroup.updateRememberedValue(hasPermissionValue);
            }

            MutableState hasPermission = (MutableState) hasPermissionValue;
            RequestPermission permissionContract = new RequestPermission();
            Object onResult = restartGroup.rememberedValue();
            // The permission result callback is remembered once and bound to the same state object
            // the screen reads.
            if (onResult == empty) {
                onResult = new BooleanStateSetter(hasPermission);
                restartGroup.updateRememberedValue(onResult);
            }

            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, (Function1) onResult, restartGroup, 48);
            Unit unit = Unit.INSTANCE;
            // The effect lambda captures the launcher, so a new launcher instance forces a new
            // lambda.
            boolean launcherChangedForEffect = restartGroup.changedInstance(launcher);
            Object effect = restartGroup.rememberedValue();
            if (launcherChangedForEffect || effect == empty) {
                // Asks for the camera permission when the screen opens without it.
                @DebugMetadata(c = "com.velralix.app.ui.screens.PairingScreensKt$PairingScanScreen$1$1", f = "PairingScreens.kt", l = {}, m = "invokeSuspend")
                final class PermissionRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                    PermissionRequestEffect(Continuation<? super PermissionRequestEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        CoroutineScope coroutineScope = (CoroutineScope) scope;
                        return ((PermissionRequestEffect) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Continuation create(Object value, Continuation completion) {
                        return new PermissionRequestEffect(completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        // The state is read when the coroutine runs, so a permission already
                        // granted by then triggers no request.
                        if (!(Boolean) hasPermission.getValue()) {
                            launcher.launch("android.permission.CAMERA");
                        }
                        return Unit.INSTANCE;
                    }
                }
                effect = new PermissionRequestEffect(null);
                restartGroup.updateRememberedValue(effect);
            }

            // Keyed on Unit, the effect starts once when the screen enters the composition. A
            // rebuilt lambda does not restart it.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, restartGroup);
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            // Opaque black box filling the screen. The scanner and the content column are both
            // drawn inside it, one stacked over the other.
            Modifier background = androidx.compose.foundation.BackgroundKt.background(fillMaxSize, Color.Black, RectangleShapeKt.RectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false);
            int boxKeyHash = restartGroup.compoundKeyHash;
            CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartGroup, background);
            Function0 factory = ComposeUiNode.Companion.Constructor;
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, boxPolicy, restartGroup);
            Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocals, boxLocals, restartGroup);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), boxKeyHash)) {
                restartGroup.apply(boxKeyHash, setKeyHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, boxModifier, restartGroup);
            // The scanner is emitted only while permission is held. The empty group in the other
            // branch keeps the slot layout aligned, and end(false) below closes whichever group
            // was opened.
            if ((Boolean) hasPermission.getValue()) {
                restartGroup.startReplaceGroup(14717661);
                // onScanned's change bits move up three places into the scanner's third slot: 32
                // becomes 256 and 16 becomes 128, kept by mask 896.
                ScannerKt.BarcodeScanner(fillMaxSize, null, (Function1) onScanned, restartGroup, dirty << 3 & 896 | 6, 2);
            } else {
                restartGroup.startReplaceGroup(8655580);
            }

            restartGroup.end(false);
            // The content column fills the box with 24 dp padding and centers its children both
            // ways, so it sits over the scanner.
            Modifier contentPadding = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxSize, 24);
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.Center;
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.CenterHorizontally;
            ColumnMeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, restartGroup, 6);
            int contentKeyHash = restartGroup.compoundKeyHash;
            CompositionLocalMap contentLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(restartGroup, contentPadding);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }

            Updater.set(setMeasurePolicy, contentPolicy, restartGroup);
            Updater.set(setLocals, contentLocals, restartGroup);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), contentKeyHash)) {
                restartGroup.apply(contentKeyHash, setKeyHash);
            }

            Updater.set(setModifier, contentModifier, restartGroup);
            Arrangement.Vertical top = Arrangement.Top;
            // The header column holds the title and, when present, the error notice.
            ColumnMeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, restartGroup, 0);
            int headerKeyHash = restartGroup.compoundKeyHash;
            CompositionLocalMap headerLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(restartGroup, modifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }

            Updater.set(setMeasurePolicy, headerPolicy, restartGroup);
            Updater.set(setLocals, headerLocals, restartGroup);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), headerKeyHash)) {
                restartGroup.apply(headerKeyHash, setKeyHash);
            }

            Updater.set(setModifier, headerModifier, restartGroup);
            String title = StringResources_androidKt.stringResource(2131624174, restartGroup);
            TextStyle titleStyle = ((Typography) restartGroup.consume(TypographyKt.getLocalTypography())).titleMedium;
            // The title is drawn white so it reads against the black background.
            TextKt.Text(title, null, Color.White, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, restartGroup, 384, 0, 65530);
            // A null error opens an empty group. Otherwise a 12 dp gap and a danger notice follow,
            // each branch under its own key.
            if (error == null) {
                restartGroup.startReplaceGroup(163264749);
            } else {
                restartGroup.startReplaceGroup(163264750);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 12), restartGroup);
                PqComponents.PqNotice(error, NoticeTone.Danger, null, restartGroup, 48);
            }

            // end(false) closes the error replace group and end(true) closes the header column
            // node.
            restartGroup.end(false);
            restartGroup.end(true);
            ColumnMeasurePolicy actionsPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, restartGroup, 0);
            int actionsKeyHash = restartGroup.compoundKeyHash;
            CompositionLocalMap actionsLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(restartGroup, modifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }

            Updater.set(setMeasurePolicy, actionsPolicy, restartGroup);
            Updater.set(setLocals, actionsLocals, restartGroup);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), actionsKeyHash)) {
                restartGroup.apply(actionsKeyHash, setKeyHash);
            }

            Updater.set(setModifier, actionsModifier, restartGroup);
            // Without permission, a warning notice, a gap, a grant button and a smaller gap are
            // added above the close button.
            if (!(Boolean) hasPermission.getValue()) {
                restartGroup.startReplaceGroup(-1285560050);
                PqComponents.PqNotice(StringResources_androidKt.stringResource(2131624173, restartGroup), NoticeTone.Warning, null, restartGroup, 48);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 12), restartGroup);
                boolean launcherChanged = restartGroup.changedInstance(launcher);
                Object onGrant = restartGroup.rememberedValue();
                // The grant handler captures the launcher and is rebuilt when a new launcher
                // instance appears.
                if (launcherChanged || onGrant == empty) {
                    onGrant = new RequestCameraPermission(launcher);
                    restartGroup.updateRememberedValue(onGrant);
                }

                ButtonKt.Button((Function0) onGrant, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, ((Shapes) restartGroup.consume(ShapesKt.getLocalShapes())).small,
                        null, null, null, null, PairingScreenContent.grantPermissionLabel, restartGroup, 805306416, 500);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, 8), restartGroup);
            } else {
                restartGroup.startReplaceGroup(-1292329799);
            }

            restartGroup.end(false);
            // onClose's change bits shift down six places into the button's first slot: 256
            // becomes 4 and 128 becomes 2.
            ButtonKt.OutlinedButton(onClose, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, null, null, null, PairingScreenContent.closeLabel, restartGroup,
                    dirty >> 6 & 14 | 0x30000030, 508);
            // These three ends close the actions column, the content column and the box, matching
            // the starts in reverse order.
            restartGroup.end(true);
            restartGroup.end(true);
            restartGroup.end(true);
        }

        RecomposeScopeImpl restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            // This registers the restart block, built from the same three arguments and changed.
            restartScope.block = new PairingCodeContent(error, (Function1) onScanned, onClose, changed);
        }

    }

    public static final void SecureWindowEffect(int changed, Composer composer) {
        ComposerImpl restartGroup = composer.startRestartGroup(1677398413);
        // The effect composes when the caller passes nonzero flags or the composer cannot skip.
        // Otherwise the effect already in place is kept.
        if (changed != 0 || !restartGroup.getSkipping()) {
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = restartGroup.changedInstance(context);
            Object effectValue = restartGroup.rememberedValue();
            // The handler is rebuilt when the context instance changes. DisposableEffect, keyed on
            // the same context, then disposes the old effect before running the new one.
            if (contextChanged || effectValue == Composer.Companion.getEmpty()) {
                effectValue = new ScreenSecurityHandler(0, context);
                restartGroup.updateRememberedValue(effectValue);
            }

            EffectsKt.DisposableEffect(context, (Function1) effectValue, restartGroup);
        } else {
            restartGroup.skipToGroupEnd();
        }

        RecomposeScopeImpl restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            // The restart block carries the same changed value, so a rerun goes through the same
            // skip check.
            restartScope.block = new ActionHandler(changed, 0);
        }

    }
}
