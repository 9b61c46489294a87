package com.velralix.app.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import browser.BrowserCandidate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest

internal class RefreshCoroutine(
    private val viewModel: VaultViewModel,
    private val allowedPackages: Set<String>,
    private val suppressAllowlist: Boolean
) {
    suspend operator fun invoke() {
        // All account, file and package lookups run on the IO dispatcher; only the state update
        // below runs on the caller's context.
        val result = withContext(Dispatchers.IO) {
            val account = viewModel.accountRepository.currentAccount()
            val storage = viewModel.storage
            // Strong biometric authenticators (15); 1 means the hardware is unavailable
            val bm = s.j_2.a(storage.context.applicationContext)
            // A null manager leaves this at 1, so canBio is false.
            var bioStatus = 1
            if (bm != null) {
                bioStatus = s.k.a(bm, 15)
            } else Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
            val canBio = bioStatus == 0
            val vaultExists = storage.file().exists()
            val store = viewModel.syncEngine.deviceKeyStore
            val backupKeyId =
                if (store.keyFile().exists()) runCatching {
                    store.read().id
                }.getOrNull() as String? else null
            val keyApproved = backupKeyId != null && allowedPackages.contains(backupKeyId)
            val ctx = viewModel.context()
            val pm = ctx.getPackageManager()
            // Apps that can open https links are the candidate browsers
            val probe = Intent("android.intent.action.VIEW", Uri.parse("https://example.com"))
            val candidates =
                if (Build.VERSION.SDK_INT >= 33) {
                    pm.queryIntentActivities(
                        probe,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
                    )
                } else {
                    pm.queryIntentActivities(probe, 131072)
                }
            // Null when nothing resolves the link; then no candidate is marked default.
            val chosenApp = pm.resolveActivity(probe, 65536)
            val chosen = chosenApp?.activityInfo
            val chosenPkg =
                if (chosenApp != null && chosen != null) {
                    chosen.packageName
                } else null
            // One package may expose several matching activities, so duplicates are removed.
            val pkgs = candidates.map { info -> info.activityInfo.packageName }.distinct()
            val finCtx = ctx

            // SHA-256 fingerprints of the package's current signing certificates
            fun gatherHashes(
                packageName: String
            ): List<String> {
                return try {
                    val signingInfo = finCtx.getPackageManager().getPackageInfo(
                            packageName,
                            PackageManager.GET_SIGNING_CERTIFICATES
                        ).signingInfo
                    val certs =
                        if (signingInfo != null) {
                            // With several signers all current ones count; otherwise only the
                            // newest entry of the rotation history is hashed.
                            if (signingInfo.hasMultipleSigners()) {
                                signingInfo.apkContentsSigners?.asList() ?: emptyList()
                            } else {
                                signingInfo.signingCertificateHistory?.lastOrNull()?.let { listOf(it) } ?: emptyList()
                            }
                        } else emptyList()
                    certs.map { sig ->
                        val digest = MessageDigest.getInstance("SHA-256").digest(sig.toByteArray())
                        digest.joinToString(":") { "%02X".format(it) }
                    }
                } catch (_: PackageManager.NameNotFoundException) {
                    emptyList()
                }
            }

            val browsers =
                pkgs
                    .filter { pkg -> pkg != finCtx.getPackageName() }
                    .mapNotNull { pkg ->
                        val hashes = gatherHashes(pkg).ifEmpty { return@mapNotNull null }
                        val label =
                            try {
                                val applicationInfo = finCtx.getPackageManager().getApplicationInfo(pkg, 0)
                                finCtx
                                    .getPackageManager()
                                    .getApplicationLabel(applicationInfo)
                                    .toString()
                            } catch (_: PackageManager.NameNotFoundException) {
                                // Without application info the package name serves as the label.
                                pkg
                            }
                        BrowserCandidate(pkg, label, hashes, pkg == chosenPkg)
                    }
            val sortedBrowsers =
                browsers.sortedWith(
                    Comparator { lhsPkg, rhsPkg ->
                        fun rank(pkg: BrowserCandidate): Int {
                            return if (pkg.isDefaultBrowser) 0 else 1
                        }

                        // Default browser first, then labels ignoring case, so "beta" sorts before
                        // "Gamma".
                        val byRank = compareValues(rank(lhsPkg), rank(rhsPkg))
                        if (byRank != 0) byRank else compareValues(lhsPkg.label.lowercase(), rhsPkg.label.lowercase())
                    },
                )
            // Package names listed in the account's allowlist JSON
            val lockedIds =
                account.allowlist.takeUnless { it.isBlank() }?.let { encoded ->
                    val pattern = Regex("\"package_name\"\\s*:\\s*\"([^\"]+)\"")
                    val matches =
                        pattern
                            .findAll(encoded)
                            .map { match -> match.groupValues[1] }
                            .toSet()
                    matches
                } ?: setOf()
            VaultViewModel.RefreshResult(
                account = account,
                canBio = canBio,
                vaultExists = vaultExists,
                keyApproved = keyApproved,
                candidates = sortedBrowsers,
                lockedIds = lockedIds,
            )
        }
        val uiState = viewModel.uiState

        // If another writer changed uiState after the read, the copy is rebuilt from the newer
        // value so that writer's fields are not lost.
        do {
            val value = uiState.value
            val stateDidLoad = result.account
            // Shown only when the allowlist isn't suppressed and the account has a non-blank vault
            // id.
            val reencryptSig = !suppressAllowlist && !stateDidLoad.vaultFile.isBlank()

            val updated = value.copy(
                account = stateDidLoad,
                canBiometric = result.canBio,
                biometricEnrolled = result.vaultExists,
                keyApproved = result.keyApproved,
                keyCandidates = result.candidates,
                lockedPkgs = result.lockedIds,
                reencryptSigLoading = reencryptSig,
            )
        } while (!uiState.compareAndSet(value, updated))
    }
}
