package biometric

import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Verifies the user before a passkey is made or used: the prompt takes a strong biometric or the
 * device credential, so it can be shown whenever the device has a secure lock.
 */
class UserVerifier(private val context: Context) {

    sealed class VerificationResult {
        object Verified : VerificationResult()

        object Cancelled : VerificationResult()

        class Failed(val message: String?) : VerificationResult()
    }

    fun canPrompt(): Boolean = context.getSystemService(KeyguardManager::class.java)?.isDeviceSecure == true

    suspend fun verify(activity: FragmentActivity, label: String): VerificationResult =
        suspendCancellableCoroutine { continuation ->
            // A single unrecognised try is no outcome: the prompt stays open for another.
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    continuation.resume(VerificationResult.Verified)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    val cancelled = isCancel(errorCode)
                    continuation.resume(if (cancelled) VerificationResult.Cancelled else VerificationResult.Failed(errString.toString()))
                }
            }
            BiometricPrompt(activity, activity.mainExecutor, callback).authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(label)
                    .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL)
                    .build(),
            )
        }
}

/** Whether a prompt's error only says that the user (or the system) closed it. */
internal fun isCancel(errorCode: Int) = errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
    errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_CANCELED
