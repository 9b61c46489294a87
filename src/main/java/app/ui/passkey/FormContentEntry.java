/*
 * Keeps the five inputs of PassphraseDialog.Content. When invoked with a composer, it hands them
 * back unchanged, so the dialog content recomposes with the same error, biometric flag and
 * callbacks.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart entry that calls PassphraseDialog again with the captured arguments
public final class FormContentEntry implements Function2 {
    /**
     * Recomposition entry that replays PassphraseDialog.Content with the arguments captured here.
     */
    public final /* synthetic */ boolean $useBiometric;
    public final /* synthetic */ String $error;
    public final /* synthetic */ Function1 $onClick;
    public final /* synthetic */ Function0 $onBiometric;
    public final /* synthetic */ Function0 $onDismiss;

    /**
     * The trailing changed argument is accepted here but not kept in a field.
     */
    public FormContentEntry(boolean useBiometric, String error, Function1 onClick, Function0 onBiometric, Function0 onDismiss, int changed) {
        this.$useBiometric = useBiometric;
        this.$error = error;
        this.$onClick = onClick;
        this.$onBiometric = onBiometric;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The flags passed on come from updateChangedFlags applied to the constant 1. The changed
        // argument that invoke receives does not feed into them.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PassphraseDialog.Content(this.$useBiometric, this.$error, this.$onClick, this.$onBiometric, this.$onDismiss, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
