/*
 * Composable that shows a full-size camera preview and passes decoded QR text to onScanned.
 * BarcodeScanner remembers an AtomicBoolean and a single-thread executor, and both are recreated
 * when factory changes. It registers a disposable effect keyed on the executor and emits a Box
 * whose AndroidView is built by ScannerViewFactory, which hands the same executor and flag down to
 * the camera binding. Changed bits decide whether the body is skipped, and ScannerContentWrapper
 * re-enters it on recomposition.
 */
package app.scanner;

import app.ui.passkey.EffectCallback;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerKt {
    public static final void BarcodeScanner(Modifier modifier, Object factory, Function1<? super String, Unit> onScanned, Composer $composer, int $changed, int $default) {
        ComposerImpl composer = $composer.startRestartGroup(1358414733);
        int dirty;
        // Each argument has its own bit slot in dirty. When the caller supplied no bits for
        // modifier, 4 marks it changed and 2 unchanged; factory uses 32 and 16, and onScanned 256
        // and 128, the same way.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // A default mask with the value 2 set means factory was omitted; its slot is then marked
        // 0x30, and the value becomes null if the body runs.
        int factoryDefaulted = $default & 2;
        Object currentFactory;
        if (factoryDefaulted != 0) {
            dirty |= 0x30;
            currentFactory = factory;
        } else if (($changed & 0x30) == 0) {
            currentFactory = factory;
            dirty |= composer.changedInstance(factory) ? 32 : 16;
        } else {
            currentFactory = factory;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onScanned) ? 256 : 128;
        }
        // Skip when no argument changed and skipping is allowed.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (factoryDefaulted != 0) {
                currentFactory = null;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Object empty = Composer.Companion.getEmpty();
            boolean scannedKeyChanged = composer.changed(currentFactory);
            Object scannedSlot = composer.rememberedValue();
            // Keyed on currentFactory: a different factory replaces the flag with a new one that
            // starts false.
            if (scannedKeyChanged || scannedSlot == empty) {
                scannedSlot = new AtomicBoolean(false);
                composer.updateRememberedValue(scannedSlot);
            }
            AtomicBoolean scanned = (AtomicBoolean) scannedSlot;
            boolean executorKeyChanged = composer.changed(currentFactory);
            Object executorSlot = composer.rememberedValue();
            if (executorKeyChanged || executorSlot == empty) {
                // Also keyed on currentFactory, so a different factory starts a new single-thread
                // executor; the effect below is keyed on the executor and restarts with it.
                executorSlot = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(executorSlot);
            }
            ExecutorService executor = (ExecutorService) executorSlot;
            boolean effectInputsChanged = composer.changedInstance(executor) | composer.changedInstance(context);
            Object effectSlot = composer.rememberedValue();
            if (effectInputsChanged || effectSlot == empty) {
                effectSlot = new EffectCallback(executor, 1, context);
                composer.updateRememberedValue(effectSlot);
            }
            // Releases the executor and the camera when the composable leaves.
            EffectsKt.DisposableEffect(executor, (Function1) effectSlot, composer);
            // Inline Box with TopStart alignment: the node is created on first insertion and
            // reused afterwards, then receives its measure policy, composition locals, key hash
            // and modifier.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, boxPolicy, composer);
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap, composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier, materialized, composer);
            // The movable group is keyed by currentFactory, so a different factory gives the
            // AndroidView a new group identity.
            composer.startMovableGroup(1782656718, currentFactory);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(modifierCompanion);
            // (dirty & 0x380) == 256 holds when onScanned was marked changed, for example a new
            // lambda instance. That, or a new lifecycle owner, executor or flag, rebuilds the
            // ScannerViewFactory that holds them.
            boolean viewInputsChanged = (dirty & 0x380) == 256 | (composer.changedInstance(lifecycleOwner) | composer.changedInstance(executor) | composer.changedInstance(scanned));
            Object viewFactorySlot = composer.rememberedValue();
            if (viewInputsChanged || viewFactorySlot == empty) {
                viewFactorySlot = new ScannerViewFactory(lifecycleOwner, executor, scanned, onScanned);
                composer.updateRememberedValue(viewFactorySlot);
            }
            // AndroidView calls the factory with a context to create the PreviewView, which
            // matchParentSize sizes to the Box.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) viewFactorySlot, fillMaxSize, null, composer, 0);
            composer.end(false);
            composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original $changed and currentFactory, which is null when
            // factory was defaulted and the body ran.
            endRestartGroup.block = new ScannerContentWrapper(modifier, currentFactory, onScanned, $changed, $default);
        }
    }
}
