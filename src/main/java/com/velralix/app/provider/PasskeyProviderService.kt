package com.velralix.app.provider

import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.CredentialProviderService
import app.vault.sync.VaultSyncEngine
import credentials.errors.GetCredentialException
import passkey.autofill.buildCredentialEntries

/** The provider that Android's credential manager asks for passkeys: it offers the unlocked vault's. */
class PasskeyProviderService : CredentialProviderService() {

    override fun onBeginGetCredentialRequest(
        request: BeginGetCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException>,
    ) {
        callback.onResult(buildCredentialEntries(this, request, VaultSyncEngine.get(this)))
    }
}
