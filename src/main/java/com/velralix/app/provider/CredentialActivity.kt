package com.velralix.app.provider

import android.app.Activity
import android.content.Intent
import android.credentials.Credential
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.service.credentials.CredentialProviderService
import android.service.credentials.GetCredentialRequest
import app.vault.sync.VaultSyncEngine
import authenticator.PasskeyAuthenticator
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Base64

/**
 * Opened by the credential manager when the user picks an entry of buildCredentialEntries: signs the
 * request's challenge with that entry's passkey and hands the assertion back as the WebAuthn JSON that
 * the credentials library's PublicKeyCredential carries. The picker's choice is the user's presence;
 * no further verification is asked, so the user-verified flag stays off.
 */
class CredentialActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val response = answer(intent)
        setResult(if (response != null) RESULT_OK else RESULT_CANCELED, response)
        finish()
    }

    /** The result intent with the assertion, or null when the request or the passkey is gone. */
    private fun answer(intent: Intent): Intent? {
        val request = intent.getParcelableExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST, GetCredentialRequest::class.java)
            ?: return null
        val option = request.credentialOptions.firstOrNull { it.type == TYPE_PUBLIC_KEY_CREDENTIAL } ?: return null
        val options = JSONObject(option.credentialRetrievalData.getString(BUNDLE_KEY_REQUEST_JSON) ?: return null)
        val engine = VaultSyncEngine.get(this)
        val entry = engine.findPasskeys(options.optString("rpId"))
            .firstOrNull { it.credentialId == intent.getStringExtra("credential_id") } ?: return null

        // An app is known to the relying party by the hash of its signing certificate; a browser gives
        // the web origin, and may give the hash of its own client data.
        val caller = request.callingAppInfo
        val origin = caller.origin ?: ("android:apk-key-hash:" +
            base64Url(sha256(caller.signingInfo.apkContentsSigners[0].toByteArray())))
        val clientData = JSONObject().put("type", "webauthn.get").put("challenge", options.getString("challenge"))
            .put("origin", origin).toString().toByteArray()
        val clientDataHash = option.credentialRetrievalData.getByteArray(BUNDLE_KEY_CLIENT_DATA_HASH) ?: sha256(clientData)

        val assertion = PasskeyAuthenticator.getAssertion(BouncyCastleProvider(), entry, clientDataHash, false)
        // The raised sign count is stored, as after a hybrid assertion.
        runBlocking { engine.savePasskey(assertion.entry) }
        val json = JSONObject()
            .put("id", entry.credentialId)
            .put("rawId", entry.credentialId)
            .put("type", "public-key")
            .put("authenticatorAttachment", "platform")
            .put("response", JSONObject()
                .put("clientDataJSON", base64Url(clientData))
                .put("authenticatorData", base64Url(assertion.authenticatorData))
                .put("signature", base64Url(assertion.signature))
                .put("userHandle", entry.userId))
            .put("clientExtensionResults", JSONObject())
        val data = Bundle().apply { putString(BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON, json.toString()) }
        return Intent().putExtra(
            CredentialProviderService.EXTRA_GET_CREDENTIAL_RESPONSE,
            GetCredentialResponse(Credential(TYPE_PUBLIC_KEY_CREDENTIAL, data)),
        )
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    companion object {
        // The credentials library's names for a passkey request and its answer.
        const val TYPE_PUBLIC_KEY_CREDENTIAL = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL"
        const val BUNDLE_KEY_REQUEST_JSON = "androidx.credentials.BUNDLE_KEY_REQUEST_JSON"
        const val BUNDLE_KEY_CLIENT_DATA_HASH = "androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH"
        const val BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON = "androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON"
    }
}
