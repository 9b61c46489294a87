// Stand-in for AndroidX credentials' PublicKeyCredentialEntry: one passkey in the credential manager's
// picker, with the intent that opens the provider when it is picked. As in the library, the user name
// may not be empty.
package androidx.credentials.provider

import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon

class PublicKeyCredentialEntry(
    context: Context,
    val username: CharSequence,
    val pendingIntent: PendingIntent,
    val beginGetPublicKeyCredentialOption: BeginGetPublicKeyCredentialOption,
    val displayName: CharSequence? = null,
    val icon: Icon,
) {
    init {
        require(username.isNotEmpty()) { "username must not be empty" }
    }
}
