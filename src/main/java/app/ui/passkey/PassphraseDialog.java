/*
 * Composes a full-screen passphrase prompt. A translucent black scrim fills the screen, a box
 * aligns its child to the bottom centre, and a padded column holds a card whose body is
 * VaultFormContent. The typed passphrase lives in a remembered MutableState, which is passed to
 * the form together with the error text and the three callbacks. When the group can restart, its
 * scope gets a FormContentEntry that carries the same arguments, so Compose can call Content again
 * by itself.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PassphraseDialog {
    /**
     * The three callbacks are checked for null, but error is not and is passed to the form
     * unchanged.
     */
    public static final void Content(boolean useBiometric, String error,
            Function1<? super String, kotlin.Unit> onPassphrase, Function0<kotlin.Unit> onBiometric, Function0<kotlin.Unit> onCancel,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPassphrase, "onPassphrase");
        Intrinsics.checkNotNullParameter(onBiometric, "onBiometric");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        // The skip path and the draw path both reach the endRestartGroup() call after the if,
        // which closes this group.
        ComposerImpl impl = composer.startRestartGroup(2067675560);
        // Each argument adds its higher bit when its check reports a change, or the lower one
        // otherwise. The body is skipped only when the masked bits equal 9362 (2+16+128+1024+8192)
        // and getSkipping() returns true.
        if (((changed | (impl.changed(useBiometric) ? 4 : 2) | (impl.changed(error) ? 32 : 16)
                | (impl.changedInstance(onPassphrase) ? 256 : 128) | (impl.changedInstance(onBiometric) ? 2048 : 1024)
                | (impl.changedInstance(onCancel) ? 16384 : 8192)) & 0x2493) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // On the first composition this slot is empty and gets a state holding an empty
            // string. Later passes return the same object, so the typed text survives
            // recomposition.
            Object cached = impl.rememberedValue();
            Composer.Companion.getClass();
            if (cached == Composer.Companion.getEmpty()) {
                cached = SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
                impl.updateRememberedValue(cached);
            }
            MutableState inputState = (MutableState) cached;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            FillElement fillSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            modifier.getClass();
            androidx.compose.ui.graphics.Color.Companion.getClass();
            // The scrim is black at 0.6 alpha, drawn as a rectangle over the full size.
            androidx.compose.ui.Modifier scrimModifier = androidx.compose.foundation.BackgroundKt.background(fillSize, androidx.compose.ui.graphics.Color.copy(androidx.compose.ui.graphics.Color.Black, 0.6F), androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape);
            androidx.compose.ui.Alignment.Companion.getClass();
            // Passing false means the box does not pass its minimum constraints on to the child.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.BottomCenter, false);
            int boxHash = impl.compoundKeyHash;
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, scrimModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // Follows the layout-node pattern: open a reusable node, create it when inserting or
            // reuse the current one otherwise, then set the measure policy, locals, key hash and
            // modifier. The column below repeats these steps.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, boxPolicy, impl);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(setLocals, boxLocals, impl);
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is applied only on insertion or when the remembered hash differs, so
            // unchanged passes skip that update.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxHash)) {
                impl.apply(boxHash, setHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
            Updater.set(setModifier, boxModifier, impl);
            // Padding of 16 is applied to the column, inside the full-screen box.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16);
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, impl, 0);
            int columnHash = impl.compoundKeyHash;
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, paddedModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(setMeasurePolicy, columnPolicy, impl);
            Updater.set(setLocals, columnLocals, impl);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), columnHash)) {
                impl.apply(columnHash, setHash);
            }
            Updater.set(setModifier, columnModifier, impl);
            // The null modifier lets the card use its default. The form lambda is remembered under
            // a fixed key, so the same instance is kept across recompositions.
            components.PqComponents.PqCard(null,
                    ComposableLambdaKt.rememberComposableLambda(1815396733, new VaultFormContent(error, onPassphrase, useBiometric, onBiometric,
                            inputState, onCancel), impl),
                    impl, 48);
            // One closing call per node opened above, the box and then the column; they must stay
            // paired with the startReusableNode() calls.
            impl.end(true);
            impl.end(true);
        }
        // endRestartGroup() returns null when this pass read nothing that can trigger a restart,
        // and then no block is set.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The original changed flags are stored so that a restart runs Content again with the
            // same inputs.
            scope.block = new FormContentEntry(useBiometric, error, onPassphrase, onBiometric, onCancel, changed);
        }
    }
}
