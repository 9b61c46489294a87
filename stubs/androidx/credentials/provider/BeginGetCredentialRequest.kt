// Stand-in for AndroidX credentials' BeginGetCredentialRequest: the options that a get request asks for.
package androidx.credentials.provider

class BeginGetCredentialRequest(val beginGetCredentialOptions: List<BeginGetCredentialOption>)
