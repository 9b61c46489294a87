package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Action that builds a record from formState's account with the edited server URL, user name,
 * password and file name, and passes it to onResult.
 */
public final class SubmitVaultAction implements Function0 {
    public final /* synthetic */ Function1 $onResult;
    public final /* synthetic */ com.velralix.app.ui.VaultViewModel.UiState $formState;
    public final /* synthetic */ androidx.compose.runtime.MutableState $serverUrlState;
    public final /* synthetic */ androidx.compose.runtime.MutableState $userNameState;
    public final /* synthetic */ androidx.compose.runtime.MutableState $passwordState;
    public final /* synthetic */ androidx.compose.runtime.MutableState $fileNameState;

    public SubmitVaultAction(Function1 onResult, com.velralix.app.ui.VaultViewModel.UiState formState, androidx.compose.runtime.MutableState serverUrlState, androidx.compose.runtime.MutableState userNameState, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState fileNameState) {
        this.$onResult = onResult;
        this.$formState = formState;
        this.$serverUrlState = serverUrlState;
        this.$userNameState = userNameState;
        this.$passwordState = passwordState;
        this.$fileNameState = fileNameState;
    }

    // Builds an updated account record from the trimmed form fields and passes it on
    @Override
    public final Object invoke() {
        app.vault.sync.AccountRepository.AccountRecord accountRecord = this.$formState.account;
        // Server URL, user name and file name are trimmed, but the password is passed exactly as
        // stored. Each state must hold a String.
        String serverUrl = kotlin.text.StringsKt.trim((String) this.$serverUrlState.getValue()).toString();
        String userName = kotlin.text.StringsKt.trim((String) this.$userNameState.getValue()).toString();
        String password = (String) this.$passwordState.getValue();
        String fileName = kotlin.text.StringsKt.trim((String) this.$fileNameState.getValue()).toString();
        // A file name that is empty after trimming, such as "   ", falls back to "vault.velralix".
        if (fileName.length() == 0) {
            fileName = "vault.velralix";
        }
        // What reaches onResult is the result of copyWith, not formState's own record.
        app.vault.sync.AccountRepository.AccountRecord updatedRecord = app.vault.sync.AccountRepository.AccountRecord.copy(accountRecord, serverUrl, userName, password, fileName, null, null, null, 0L, 0L, 0, null, 2032);
        this.$onResult.invoke(updatedRecord);
        return kotlin.Unit.INSTANCE;
    }
}
