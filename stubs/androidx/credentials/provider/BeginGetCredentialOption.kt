// Stand-in for AndroidX credentials' BeginGetCredentialOption: one option of a get request.
package androidx.credentials.provider

import android.os.Bundle

abstract class BeginGetCredentialOption(val id: String, val type: String, val candidateQueryData: Bundle)
