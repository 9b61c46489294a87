package app.ui.passkey;

// Restart entry that calls PassphraseDialog again with the captured arguments
public final class FormContentEntry implements functions.ComposableFunction2 {
    /**
     * Recomposition entry that replays PassphraseDialog.Content with the arguments captured here.
     */
    public final /* synthetic */ boolean $useBiometric;
    public final /* synthetic */ String $error;
    public final /* synthetic */ functions.OneArgAction $onClick;
    public final /* synthetic */ functions.ActionCallback $onBiometric;
    public final /* synthetic */ functions.ActionCallback $onDismiss;

    /**
     * The changed argument is not stored. The replay always passes flags computed from 1, and
     * invoke's changed value is ignored.
     */
    public FormContentEntry(boolean useBiometric, String error, functions.OneArgAction onClick, functions.ActionCallback onBiometric, functions.ActionCallback onDismiss, int changed) {
        this.$useBiometric = useBiometric;
        this.$error = error;
        this.$onClick = onClick;
        this.$onBiometric = onBiometric;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PassphraseDialog.Content(this.$useBiometric, this.$error, this.$onClick, this.$onBiometric, this.$onDismiss, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
