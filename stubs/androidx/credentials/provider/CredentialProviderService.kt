// Stand-in for AndroidX credentials' CredentialProviderService: the service that Android's credential
// manager binds to ask a provider for entries. The system's binding is not rebuilt; its caller (a test
// or the start) calls onBeginGetCredentialRequest as the system would.
package androidx.credentials.provider

import android.app.Service
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import android.os.OutcomeReceiver
import credentials.errors.GetCredentialException

abstract class CredentialProviderService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    abstract fun onBeginGetCredentialRequest(
        request: BeginGetCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException>,
    )
}
