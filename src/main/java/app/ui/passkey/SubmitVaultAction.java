package app.ui.passkey;

/**
 * Action that builds a record from formState's account with the edited name, secret, label and
 * host, and passes it to onResult.
 */
public final class SubmitVaultAction implements functions.ActionCallback {
    public final /* synthetic */ W3.l_2 $onResult;
    public final /* synthetic */ com.velralix.app.ui.VaultViewModel.UiState $formState;
    public final /* synthetic */ runtime.MutableState $nameState;
    public final /* synthetic */ runtime.MutableState $secretState;
    public final /* synthetic */ runtime.MutableState $labelState;
    public final /* synthetic */ runtime.MutableState $hostState;

    public SubmitVaultAction(W3.l_2 onResult, com.velralix.app.ui.VaultViewModel.UiState formState, runtime.MutableState nameState, runtime.MutableState secretState, runtime.MutableState labelState, runtime.MutableState hostState) {
        this.$onResult = onResult;
        this.$formState = formState;
        this.$nameState = nameState;
        this.$secretState = secretState;
        this.$labelState = labelState;
        this.$hostState = hostState;
    }

    // Builds an updated account record from the trimmed form fields and passes it on
    @Override
    public final Object invoke() {
        app.vault.sync.AccountRepository.AccountRecord accountRecord = this.$formState.account;
        // Name, secret and host are trimmed, but label is passed exactly as stored. Each state
        // must hold a String.
        String name = strings.CharSequences.trim((String) this.$nameState.getValue()).toString();
        String secret = strings.CharSequences.trim((String) this.$secretState.getValue()).toString();
        String label = (String) this.$labelState.getValue();
        String host = strings.CharSequences.trim((String) this.$hostState.getValue()).toString();
        // A host that is empty after trimming, such as "   ", falls back to "vault.velralix".
        if (host.length() == 0) {
            host = "vault.velralix";
        }
        // What reaches onResult is the result of copyWith, not formState's own record.
        app.vault.sync.AccountRepository.AccountRecord updatedRecord = app.vault.sync.AccountRepository.AccountRecord.copy(accountRecord, name, secret, label, host, null, null, null, 0L, 0L, 0, null, 2032);
        this.$onResult.invoke(updatedRecord);
        return lang.UnitValue.INSTANCE;
    }
}
