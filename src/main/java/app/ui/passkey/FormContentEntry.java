package app.ui.passkey;

// Restart entry that calls PassphraseDialog again with the captured arguments
public final class FormContentEntry implements functions.ComposableFunction2 {
    /**
     * Recomposition entry that replays PassphraseDialog.Content with the arguments captured here.
     */
    public final /* synthetic */ boolean $flag;
    public final /* synthetic */ String $label;
    public final /* synthetic */ functions.OneArgAction $onClick;
    public final /* synthetic */ functions.ActionCallback $onCancel;
    public final /* synthetic */ functions.ActionCallback $onSubmit;

    /**
     * The changed argument is not stored. The replay always passes flags computed from 1, and
     * invoke's changed value is ignored.
     */
    public FormContentEntry(boolean flag, String label, functions.OneArgAction onClick, functions.ActionCallback onCancel, functions.ActionCallback onSubmit, int changed) {
        this.$flag = flag;
        this.$label = label;
        this.$onClick = onClick;
        this.$onCancel = onCancel;
        this.$onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        t0.k composer = (t0.k) composerObject;
        int updatedFlags = flags.ChangedFlags.update(1);
        PassphraseDialog.Content(this.$flag, this.$label, this.$onClick, this.$onCancel, this.$onSubmit, composer, updatedFlags);
        return lang.UnitValue.INSTANCE;
    }
}
