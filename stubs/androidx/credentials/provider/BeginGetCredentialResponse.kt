// Stand-in for AndroidX credentials' BeginGetCredentialResponse: the entries a provider offers.
package androidx.credentials.provider

class BeginGetCredentialResponse(val credentialEntries: List<PublicKeyCredentialEntry>)
