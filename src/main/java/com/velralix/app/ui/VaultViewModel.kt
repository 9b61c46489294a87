package com.velralix.app.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.vault.sync.AccountRepository.AccountRecord
import app.vault.sync.AccountRepository
import app.vault.sync.VaultSyncEngine
import biometric.Biometrics
import biometric.UserVerifier
import browser.BrowserCandidate
import com.velralix.app.R
import com.velralix.core.model.PasskeyEntry
import ctap.CtapCodec
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONArray
import org.json.JSONObject
import pairing.HybridLink
import pairing.PairingSession
import store.SettingsStore

/**
 * The app's view model: the vault repository, the screen state in one flow, and one method per job
 * the screens bind. The coroutine and continuation classes of this package are its operations.
 */
class VaultViewModel(application: Application) : AndroidViewModel(application) {

    /** The step of a FIDO hybrid session; the order follows PairingStep, then the two outcomes. */
    enum class Phase { Connecting, WaitingForComputer, Securing, Approval, Complete, Error }

    /** The overlay over the screen; MainScreenContent picks it by ordinal. */
    enum class Overlay { None, PairingCode, PairingScan, FidoScan, HybridRequest, Import }

    /** The screen; MainScreenContent picks it by ordinal. */
    enum class Destination { None, Setup, Unlock, Vault, Settings }

    /** A computer's request over the hybrid link, with the passkeys that may answer it. */
    class PendingRequest(@JvmField val request: CtapCodec.Request, @JvmField val entries: List<PasskeyEntry>)

    class RefreshResult(
        val account: AccountRecord,
        val canBiometric: Boolean,
        val biometricEnrolled: Boolean,
        val deviceEnrolled: Boolean,
        val browsers: List<BrowserCandidate>,
        val allowedBrowsers: Set<String>,
    )

    /**
     * What the screens show. The first 25 fields are the positions of the Java copy; the fields after
     * the constructor are the other names callers read the same values by.
     */
    data class UiState(
        @JvmField val destination: Destination = Destination.None,
        @JvmField val overlay: Overlay = Overlay.None,
        @JvmField val error: String? = null,
        @JvmField val isBusy: Boolean = false,
        @JvmField val account: AccountRepository.AccountRecord,
        @JvmField val syncError: String? = null,
        @JvmField val revealedCode: String? = null,
        @JvmField val canRestore: Boolean = false,
        @JvmField val canBiometric: Boolean = false,
        @JvmField val biometricEnrolled: Boolean = false,
        @JvmField val deviceEnrolled: Boolean = false,
        @JvmField val browsers: List<BrowserCandidate> = emptyList(),
        @JvmField val allowedBrowsers: Set<String> = emptySet(),
        @JvmField val pairingScanAttempt: String? = null,
        @JvmField val fidoScanAttempt: String? = null,
        @JvmField val pendingDelete: String? = null,
        @JvmField val pendingImport: String? = null,
        @JvmField val fidoDiscoverableCount: Int = 0,
        @JvmField val hybridStatus: Phase = Phase.Connecting,
        @JvmField val pendingHybrid: PendingRequest? = null,
        @JvmField val statusMessage: String? = null,
        @JvmField val pendingFork: Long? = null,
        @JvmField val showIncompatibleHint: Boolean = false,
        @JvmField val importPassword: String = "",
        @JvmField val pairingCode: String? = null,
        @JvmField val forkPrompt: Boolean = false,
        @JvmField val showAllowlist: Boolean = false,
        @JvmField val passkeys: List<PasskeyEntry> = emptyList(),
        @JvmField val selectedPasskey: String? = null,
    ) {
        companion object {
            /** A copy with the given values; bit i of mask keeps position i as it was. */
            @JvmStatic
            fun copy(
                state: UiState, destination: Destination?, overlay: Overlay?, error: String?, isBusy: Boolean,
                account: AccountRepository.AccountRecord?, syncError: String?, revealedCode: String?, canRestore: Boolean,
                canBiometric: Boolean, biometricEnrolled: Boolean, deviceEnrolled: Boolean, browsers: List<BrowserCandidate>?,
                allowedBrowsers: Set<String>?, pairingScanAttempt: String?, fidoScanAttempt: String?, pendingDelete: String?,
                pendingImport: String?, fidoDiscoverableCount: Int, hybridStatus: Phase?, pendingHybrid: PendingRequest?,
                statusMessage: String?, pendingFork: Long?, showIncompatibleHint: Boolean, importPassword: String?,
                pairingCode: String?, mask: Int,
            ): UiState {
                fun keep(position: Int) = mask and (1 shl position) != 0
                return state.copy(
                    destination = if (keep(0)) state.destination else destination!!,
                    overlay = if (keep(1)) state.overlay else overlay!!,
                    error = if (keep(2)) state.error else error,
                    isBusy = if (keep(3)) state.isBusy else isBusy,
                    account = if (keep(4)) state.account else account!!,
                    syncError = if (keep(5)) state.syncError else syncError,
                    revealedCode = if (keep(6)) state.revealedCode else revealedCode,
                    canRestore = if (keep(7)) state.canRestore else canRestore,
                    canBiometric = if (keep(8)) state.canBiometric else canBiometric,
                    biometricEnrolled = if (keep(9)) state.biometricEnrolled else biometricEnrolled,
                    deviceEnrolled = if (keep(10)) state.deviceEnrolled else deviceEnrolled,
                    browsers = if (keep(11)) state.browsers else browsers!!,
                    allowedBrowsers = if (keep(12)) state.allowedBrowsers else allowedBrowsers!!,
                    pairingScanAttempt = if (keep(13)) state.pairingScanAttempt else pairingScanAttempt,
                    fidoScanAttempt = if (keep(14)) state.fidoScanAttempt else fidoScanAttempt,
                    pendingDelete = if (keep(15)) state.pendingDelete else pendingDelete,
                    pendingImport = if (keep(16)) state.pendingImport else pendingImport,
                    fidoDiscoverableCount = if (keep(17)) state.fidoDiscoverableCount else fidoDiscoverableCount,
                    hybridStatus = if (keep(18)) state.hybridStatus else hybridStatus!!,
                    pendingHybrid = if (keep(19)) state.pendingHybrid else pendingHybrid,
                    statusMessage = if (keep(20)) state.statusMessage else statusMessage,
                    pendingFork = if (keep(21)) state.pendingFork else pendingFork,
                    showIncompatibleHint = if (keep(22)) state.showIncompatibleHint else showIncompatibleHint,
                    importPassword = if (keep(23)) state.importPassword else importPassword!!,
                    pairingCode = if (keep(24)) state.pairingCode else pairingCode,
                )
            }
        }
    }

    /** The idle timer of auto-lock, which runs from the vault's last use. */
    inner class LockTimer {
        fun reset() = engine.touch()
    }

    /** The application's one repository, which the credential provider shares. */
    val engine = VaultSyncEngine.get(application)
    val accountRepository get() = engine.accounts

    /** Verifies the user before a passkey is made or used. */
    val userVerifier = UserVerifier(application)
    val biometrics = Biometrics(application)
    val keyProvider = BouncyCastleProvider()

    /** The hybrid session running now; callbacks of an earlier one see that it is not theirs. */
    @JvmField
    var pairingSession: PairingSession? = null
    var hybridLink: HybridLink? = null

    /** The vault file picked for import. */
    var pendingVault: Uri? = null
    val lockTimer = LockTimer()

    /** The one state flow: Kotlin writers update it, Java readers read it under its other names. */
    @JvmField
    val uiState = MutableStateFlow(UiState(account = accountRepository.currentAccount(), destination = screen(Destination.None)))

    @JvmField
    val uiFlow: MutableStateFlow<UiState> = uiState

    @JvmField
    val state: StateFlow<UiState> = uiState

    /** Refreshes run one at a time, in the order they were asked for, so an older one never overwrites a newer one's state. */
    private val refreshLock = Mutex()

    init {
        // What the screens offer (biometric unlock, the enrolled device, the browsers) is read once at start.
        launch { refreshState() }
    }

    fun getString(id: Int, vararg args: Any?): String = getApplication<Application>().getString(id, *args)

    fun context(): Context = getApplication()

    /** The screen the vault's state calls for; settings stays open while the vault is. */
    private fun screen(current: Destination) = when {
        engine.isUnlocked() -> if (current == Destination.Settings) current else Destination.Vault
        accountRepository.currentAccount().vaultFile.isEmpty() -> Destination.Setup
        else -> Destination.Unlock
    }

    /** Takes the repository's state into the screen state. */
    fun applyChange() {
        val account = accountRepository.currentAccount()
        uiState.update {
            it.copy(account = account, destination = screen(it.destination), canRestore = account.serverUrl.isNotBlank(),
                passkeys = engine.passkeys(), pendingFork = account.pendingFork, forkPrompt = account.pendingFork != null)
        }
    }

    suspend fun refreshState() {
        applyChange()
        // This device counts as enrolled while its key's id is among the vault's device recipients.
        refreshLock.withLock { RefreshCoroutine(this, engine.deviceIds(), false)() }
    }

    /** A vault operation ended: the auto-lock time starts again, and the screen takes the vault's state. */
    fun touch() {
        lockTimer.reset()
        applyChange()
    }

    fun finishSetup() = applyChange()

    /** Locks when the vault has been idle for the auto-lock time. */
    suspend fun checkAutoLock() {
        if (engine.isUnlocked()) {
            engine.lockIfIdle()
            if (!engine.isUnlocked()) LockVaultCoroutine(this)()
        }
    }

    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    /** The confirmation must match; the create button only asks for a passphrase. */
    fun createVault(passphrase: String, confirmation: String) {
        if (passphrase != confirmation) {
            uiState.update { it.copy(error = getString(R.string.create_vault_mismatch)) }
            return
        }
        launch { CreateVaultContinuation(this, passphrase)() }
    }

    fun unlock(passphrase: String) = launch {
        uiState.update { it.copy(isBusy = true, error = null) }
        val chars = passphrase.toCharArray()
        try {
            engine.unlock(chars)
            uiState.update { it.copy(isBusy = false) }
            refreshState()
        } catch (e: Exception) {
            uiState.update { it.copy(isBusy = false, error = getString(R.string.error_unlock_failed, e.message)) }
        } finally {
            chars.fill('\u0000')
        }
    }

    fun lock() = launch { LockVaultCoroutine(this)() }

    fun restoreVault(passphrase: String) = launch { RestoreVaultCoroutine(this, passphrase)() }

    fun syncNow() = launch {
        SyncNowCoroutine(this)()
        // The diagnostics log keeps what each sync ended with.
        val outcome = uiState.value
        SettingsStore(context()).log(outcome.error ?: outcome.syncError ?: outcome.statusMessage.orEmpty())
    }

    fun acceptRemoteVersion() = launch { AcceptRemoteVersionCoroutine(this).invoke() }

    fun enrollThisDevice() = launch {
        EnrollThisDeviceContinuation(this)()
        refreshState()
    }

    fun deleteEntry(id: String) = launch { DeleteEntryContinuation(this, id)() }

    fun confirmDelete(id: String) = uiState.update { it.copy(pendingDelete = id) }

    fun cancelDelete() = uiState.update { it.copy(pendingDelete = null) }

    fun selectPasskey(id: String) = uiState.update { it.copy(selectedPasskey = id) }

    fun clearSelectedPasskey() = uiState.update { it.copy(selectedPasskey = null) }

    /** Back closes what is on top: an overlay, then settings, then a passkey's details. */
    fun navigateBack() = when {
        uiState.value.overlay != Overlay.None -> closeOverlay()
        uiState.value.destination == Destination.Settings -> closeSettings()
        else -> clearSelectedPasskey()
    }

    fun dismissSecurityAlert() = uiState.update { it.copy(syncError = null) }

    fun openSettings() {
        uiState.update { it.copy(destination = Destination.Settings) }
        launch { refreshState() }
    }

    fun closeSettings() = uiState.update { it.copy(destination = screen(Destination.None)) }

    fun saveSettings(record: AccountRecord) {
        accountRepository.update { record }
        applyChange()
    }

    fun setAutoLockSeconds(seconds: Int) {
        accountRepository.update { AccountRepository.AccountRecord.copy(it, null, null, null, null, null, null, null, 0L, 0L, seconds, null, 1535) }
        applyChange()
    }

    fun startPairingScan() = uiState.update { it.copy(overlay = Overlay.PairingScan, pairingScanAttempt = null) }

    fun startFidoScan() = uiState.update { it.copy(overlay = Overlay.FidoScan, fidoScanAttempt = null) }

    fun closeOverlay() = uiState.update { it.copy(overlay = Overlay.None) }

    /** The picked vault file waits in pendingVault while the import overlay asks for its passphrase. */
    fun pickVault(uri: Uri) {
        pendingVault = uri
        uiState.update { it.copy(overlay = Overlay.Import, pendingImport = uri.lastPathSegment, error = null) }
    }

    fun importVault(password: String) {
        val uri = pendingVault ?: return
        launch { ImportVaultCoroutine(this, password, uri)() }
    }

    /** A scanned or typed code starts a session; anything else stays in the dialog as its error. */
    fun openFidoCode(code: String) {
        if (!code.startsWith("fido:/", ignoreCase = true)) {
            uiState.update { it.copy(fidoScanAttempt = getString(R.string.fido_code_invalid)) }
            return
        }
        handleFidoLink(code)
    }

    /** Starts a hybrid session for a fido:/ code; the request dialog follows its steps. */
    fun handleFidoLink(link: String) {
        pairingSession?.close()
        val started = kotlin.jvm.internal.Ref.ObjectRef<PairingSession>()
        val next = PairingSession(link, AuthFlowController(this, started)) { hybrid, request -> onHybridRequest(hybrid, request) }
        started.element = next
        pairingSession = next
        uiState.update {
            it.copy(overlay = Overlay.HybridRequest, hybridStatus = Phase.Connecting, pendingHybrid = null, statusMessage = null)
        }
        next.start()
    }

    /** A request from the computer waits for the user, with the passkeys that may answer it. */
    private fun onHybridRequest(link: HybridLink, request: CtapCodec.Request) {
        hybridLink = link
        val entries = when (request) {
            is CtapCodec.Request.Approve -> engine.findPasskeys(request.rpId)
                .filter { request.allowList.isEmpty() || it.credentialId in request.allowList }
            else -> emptyList()
        }
        uiState.update { it.copy(pendingHybrid = PendingRequest(request, entries)) }
    }

    /** The user denied the request: the computer hears "operation denied". */
    fun rejectHybrid() {
        hybridLink?.send(byteArrayOf(0x27))
        uiState.update { it.copy(overlay = Overlay.None, pendingHybrid = null) }
    }

    /** Shows the account as a pairing code, for another device to scan. */
    fun showPairingCode() {
        val account = accountRepository.currentAccount()
        val payload = JSONObject().put(PAIRING_SERVER, account.serverUrl).put(PAIRING_USER, account.username)
            .put(PAIRING_PASSWORD, account.appPassword).put(PAIRING_FILE, account.vaultPath)
        uiState.update { it.copy(overlay = Overlay.PairingCode, revealedCode = payload.toString()) }
    }

    /** A scanned pairing code gives this device the account, so the vault can be restored from it. */
    fun onPairingCodeScanned(code: String) {
        val payload = runCatching { JSONObject(code) }.getOrNull()
        if (payload == null || !payload.has(PAIRING_SERVER)) {
            uiState.update { it.copy(pairingScanAttempt = getString(R.string.pairing_code_invalid)) }
            return
        }
        accountRepository.update {
            AccountRepository.AccountRecord.copy(it, payload.getString(PAIRING_SERVER), payload.optString(PAIRING_USER),
                payload.optString(PAIRING_PASSWORD), payload.optString(PAIRING_FILE, it.vaultPath), null, null, null, 0L, 0L, 0, null, 2032)
        }
        uiState.update { it.copy(overlay = Overlay.None, pairingScanAttempt = null) }
        applyChange()
    }

    /** Adds a browser to the account's allowlist, or takes it out. */
    fun toggleBrowser(packageName: String, allowed: Boolean) {
        val candidates = uiState.value.browsers.associateBy { it.packageName }
        val packages = uiState.value.allowedBrowsers.let { if (allowed) it + packageName else it - packageName }
        val apps = JSONArray()
        for (name in packages) {
            val signatures = JSONArray()
            candidates[name]?.hashes?.forEach { signatures.put(JSONObject().put("build", "release").put("cert_fingerprint_sha256", it)) }
            apps.put(JSONObject().put("type", "android").put("info", JSONObject().put("package_name", name).put("signatures", signatures)))
        }
        val allowlist = JSONObject().put("apps", apps).toString()
        accountRepository.update { AccountRepository.AccountRecord.copy(it, null, null, null, null, null, allowlist, null, 0L, 0L, 0, null, 2015) }
        launch { refreshState() }
    }

    fun enableBiometrics(activity: FragmentActivity) = launch {
        EnableBiometricsContinuation(this, activity, engine.masterKey())()
        refreshState()
    }

    /** Unlocks with the key that biometric unlock keeps; a refused prompt leaves the vault locked. */
    fun unlockWithBiometrics(activity: FragmentActivity) = launch {
        try {
            val key = biometrics.unlock(activity) ?: return@launch
            try {
                engine.unlockWithMasterKey(key)
            } finally {
                key.fill(0)
            }
            refreshState()
        } catch (e: Exception) {
            uiState.update { it.copy(error = getString(R.string.error_unlock_failed, e.message)) }
        }
    }

    fun disableBiometrics() {
        biometrics.file().delete()
        launch { refreshState() }
    }

    companion object {
        private const val PAIRING_SERVER = "server"
        private const val PAIRING_USER = "user"
        private const val PAIRING_PASSWORD = "password"
        private const val PAIRING_FILE = "file"

        /** After a restore, the vault locks itself once the auto-lock time passes unused. */
        @JvmStatic
        fun scheduleAutoLock(viewModel: VaultViewModel) {
            val seconds = viewModel.accountRepository.currentAccount().autoLockSeconds
            if (seconds > 0) {
                viewModel.viewModelScope.launch {
                    delay(seconds * 1000L)
                    viewModel.checkAutoLock()
                }
            }
        }
    }
}
