// Stand-in for AndroidX credentials' BeginGetPublicKeyCredentialOption: a passkey option, with the
// relying party's WebAuthn request JSON.
package androidx.credentials.provider

import android.os.Bundle

class BeginGetPublicKeyCredentialOption(candidateQueryData: Bundle, id: String, val requestJson: String) :
    BeginGetCredentialOption(id, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", candidateQueryData)
