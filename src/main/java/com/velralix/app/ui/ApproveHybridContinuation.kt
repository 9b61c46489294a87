/*
 * Handles the user's approval of a pending hybrid request in a fixed order. It prompts for
 * verification if the verifier can, then checks that the same pending request and the link are
 * still current. It refuses the request when verification was required but not done; otherwise it
 * creates or signs and answers over the link. The rejection, success and failure paths each clear
 * pendingHybrid and set the Complete or Error phase, while a cancelled or failed prompt only
 * clears isBusy and leaves the request pending.
 */
package com.velralix.app.ui

import androidx.fragment.app.FragmentActivity
import authenticator.PasskeyAuthenticator
import biometric.UserVerifier.VerificationResult
import com.velralix.app.R
import com.velralix.app.ui.VaultViewModel.Phase as HybridStatus
import com.velralix.app.ui.VaultViewModel.PendingRequest
import com.velralix.core.model.CoseAlgorithm
import ctap.CtapCodec
import ctap.CtapCodec.Request
import errors.VaultError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Answers a hybrid CTAP request: verifies the user when possible, creates or
 * signs with a passkey, stores the entry and sends the encoded response (or a
 * CTAP status byte) over the hybrid link. The approve callback launches it as a coroutine.
 */
internal class ApproveHybridContinuation(

private val viewModel: VaultViewModel,
private val request: Request,
private val activity: FragmentActivity,
private val pendingRequest: PendingRequest,
private val entryId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the no-argument invoke, so an instance can be passed where a
     * suspend CoroutineScope lambda is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val verifier = viewModel.userVerifier
        viewModel.uiState.update { it.copy(isBusy = true, statusMessage = null) }
        // The relying party id becomes the prompt label; any other request type returns here.
        val label = when (request) {
            is Request.Create -> request.rpId
            is Request.Approve -> request.rpId
            else -> return
        }
        var userVerified = false
        // When the verifier cannot prompt, userVerified stays false and the request still goes on,
        // so only a request that requires verification is refused at the check below.
        if (verifier.canPrompt() && (request is Request.Create || request is Request.Approve)) {
            when (val verification = verifier.verify(activity, label)) {
                VerificationResult.Verified -> userVerified = true
                // A cancelled prompt sends nothing over the link and keeps the request pending, so
                // the user can approve again.
                VerificationResult.Cancelled -> {
                    viewModel.uiState.update { it.copy(isBusy = false) }
                    return
                }
                is VerificationResult.Failed -> {
                    viewModel.uiState.update { it.copy(isBusy = false, statusMessage = verification.message) }
                    return
                }
            }
        }
        // The request only goes on for the session it was started in, while the link is open.
        if (viewModel.uiState.value.pendingHybrid !== pendingRequest || viewModel.hybridLink == null) {
            viewModel.uiState.update { it.copy(isBusy = false) }
            return
        }
        val requiresUserVerification = when (request) {
            is Request.Create -> request.requireUserVerification
            is Request.Approve -> request.requireUserVerification
            else -> false
        }
        // Example: a Create with requireUserVerification set, on a device whose verifier cannot
        // prompt, arrives here and never reaches makeCredential.
        if (requiresUserVerification && !userVerified) {
            // CTAP status byte for a user verification that could not be done.
            viewModel.hybridLink?.send(byteArrayOf(43))
            viewModel.uiState.update {
                it.copy(
                    isBusy = false,
                    hybridStatus = HybridStatus.Error,
                    pendingHybrid = null,
                    statusMessage = viewModel.getString(R.string.hybrid_uv_required),
                )
            }
            return
        }
        runCatching {
            when (request) {
                is Request.Create -> {
                    val creation = PasskeyAuthenticator.makeCredential(
                        viewModel.keyProvider,
                        request.rpId,
                        request.rpName,
                        request.userId,
                        request.userName,
                        request.userDisplayName,
                        request.clientDataHash,
                        CoseAlgorithm.ES256,
                        userVerified,
                    )
                    // Saving comes before encoding and sending, so a save failure such as
                    // StoreFull lands in onFailure, and only a status byte is sent.
                    viewModel.engine.savePasskey(creation.entry)
                    CtapCodec.encodeMakeCredentialResponse(creation)
                }
                is Request.Approve -> {
                    // Takes the entry whose credentialId equals entryId, else the last entry; with
                    // entries a and b and entryId c, b is used. An empty list throws, and
                    // onFailure reports it with the no-passkeys message.
                    val entry = pendingRequest.entries.firstOrNull { it.credentialId == entryId }
                        ?: pendingRequest.entries.lastOrNull()
                        ?: throw IllegalStateException(viewModel.getString(R.string.error_no_passkeys))
                    val assertion = PasskeyAuthenticator.getAssertion(
                        viewModel.keyProvider,
                        entry,
                        request.clientDataHash,
                        userVerified,
                    )
                    // The entry returned by getAssertion is stored, not the one read from the
                    // pending request.
                    viewModel.engine.savePasskey(assertion.entry)
                    // The third argument is true only when the request's allow list is empty.
                    CtapCodec.encodeAssertionResponse(
                        assertion,
                        assertion.entry,
                        request.allowList.isEmpty(),
                        userVerified,
                    )
                }
                else -> throw IllegalStateException("unexpected CTAP request")
            }
        }.onSuccess { response ->
            viewModel.hybridLink?.send(response)
            viewModel.touch()
            viewModel.uiState.update {
                it.copy(isBusy = false, hybridStatus = HybridStatus.Complete, pendingHybrid = null)
            }
        }.onFailure { t ->
            val storeFull = t is VaultError.StoreFull
            // CTAP status byte reported to the other side of the link.
            val status: Byte = if (storeFull) 40 else 39
            // Only VaultError.StoreFull maps to 40; every other exception, including the
            // empty-entry-list one, maps to 39. If the link became null meanwhile, the ?. call
            // skips the send, but the state still updates.
            viewModel.hybridLink?.send(byteArrayOf(status))
            viewModel.uiState.update {
                it.copy(
                    isBusy = false,
                    hybridStatus = HybridStatus.Error,
                    pendingHybrid = null,
                    statusMessage = if (storeFull) {
                        viewModel.getString(R.string.hybrid_store_full)
                    } else {
                        t.message ?: viewModel.getString(R.string.error_generic)
                    },
                )
            }
        }
    }
}
