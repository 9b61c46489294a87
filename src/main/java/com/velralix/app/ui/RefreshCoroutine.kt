/*
 * Gathers account, biometric, device-key and browser information on the IO dispatcher and
 * publishes it into the view model's UI state. The IO block reads the current account and checks
 * strong-biometric availability and the biometric enrollment file. It also tests whether the
 * stored device key id is among the given deviceIds. It then lists apps that handle an https VIEW
 * intent, keeps those other than this app that have at least one signing fingerprint, marks the
 * default handler and sorts them. Allowlisted package names are pulled from the account's
 * allowlist text, and a compare-and-set loop merges everything into the current state.
 */
package com.velralix.app.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Build
import android.util.Log
import browser.BrowserCandidate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest

internal class RefreshCoroutine(
    private val viewModel: VaultViewModel,
    private val deviceIds: Set<String>,
    private val suppressAllowlist: Boolean
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            val account = viewModel.accountRepository.currentAccount()
            val biometrics = viewModel.biometrics
            // Strong biometric authenticators (15); 1 means the hardware is unavailable
            val biometricManager = androidx.biometric.BiometricManager.Api29Impl.create(biometrics.context.applicationContext)
            // A null manager leaves this at 1, so canBiometric is false.
            var biometricStatus = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            if (biometricManager != null) {
                biometricStatus = androidx.biometric.BiometricManager.Api30Impl.canAuthenticate(biometricManager, BiometricManager.Authenticators.BIOMETRIC_STRONG)
            } else Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
            // Only BIOMETRIC_SUCCESS counts, so statuses such as no hardware or nothing enrolled
            // leave canBiometric false.
            val canBiometric = biometricStatus == BiometricManager.BIOMETRIC_SUCCESS
            // Enrollment depends only on the biometrics file existing, independent of
            // canBiometric.
            val biometricEnrolled = biometrics.file().exists()
            val deviceKeys = viewModel.engine.deviceKeyStore
            // A missing key file gives null without reading, and a read that throws is absorbed by
            // runCatching and also yields null.
            val deviceKeyId =
                if (deviceKeys.keyFile().exists()) runCatching {
                    deviceKeys.read().id
                }.getOrNull() as String? else null
            // The device counts as enrolled only when its key id is in deviceIds, so an empty set
            // never matches.
            val deviceEnrolled = deviceKeyId != null && deviceIds.contains(deviceKeyId)
            val context = viewModel.context()
            val pm = context.getPackageManager()
            // Apps that can open https links are the candidate browsers
            val probe = Intent("android.intent.action.VIEW", Uri.parse("https://example.com"))
            // The ResolveInfoFlags overload exists only from API 33, so older releases use the int
            // flags.
            val candidates =
                if (Build.VERSION.SDK_INT >= 33) {
                    pm.queryIntentActivities(
                        probe,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
                    )
                } else {
                    pm.queryIntentActivities(probe, PackageManager.MATCH_ALL)
                }
            // The default handler is resolved with MATCH_DEFAULT_ONLY, and its package stays null
            // when nothing resolves.
            val defaultApp = pm.resolveActivity(probe, PackageManager.MATCH_DEFAULT_ONLY)
            val defaultActivity = defaultApp?.activityInfo
            val defaultPackage =
                if (defaultApp != null && defaultActivity != null) {
                    defaultActivity.packageName
                } else null
            // An app with several matching activities appears only once after distinct.
            val packages = candidates.map { info -> info.activityInfo.packageName }.distinct()

            // SHA-256 fingerprints of the package's current signing certificates
            fun gatherHashes(
                packageName: String
            ): List<String> {
                // A package that cannot be found throws NameNotFoundException, which maps to an
                // empty list so the package is later dropped.
                return try {
                    val signingInfo = context.getPackageManager().getPackageInfo(
                            packageName,
                            PackageManager.GET_SIGNING_CERTIFICATES
                        ).signingInfo
                    val certs =
                        if (signingInfo != null) {
                            // With multiple signers, every current signer is hashed; otherwise
                            // only the last entry of the certificate history is hashed.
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

            // This app itself is excluded, and packages with no fingerprint are skipped through
            // the labeled return inside mapNotNull.
            val browsers =
                packages
                    .filter { pkg -> pkg != context.getPackageName() }
                    .mapNotNull { pkg ->
                        val hashes = gatherHashes(pkg).ifEmpty { return@mapNotNull null }
                        val label =
                            try {
                                val applicationInfo = context.getPackageManager().getApplicationInfo(pkg, 0)
                                context
                                    .getPackageManager()
                                    .getApplicationLabel(applicationInfo)
                                    .toString()
                            } catch (_: PackageManager.NameNotFoundException) {
                                // If the label lookup fails, the package name serves as the label.
                                pkg
                            }
                        BrowserCandidate(pkg, label, hashes, pkg == defaultPackage)
                    }
            // The default browser ranks 0 and sorts first, and ties break by lowercase label, so a
            // default Zeta comes before alpha, which comes before Beta.
            val sortedBrowsers =
                browsers.sortedWith(
                    Comparator { lhs, rhs ->
                        fun rank(browser: BrowserCandidate): Int {
                            return if (browser.isDefaultBrowser) 0 else 1
                        }

                        val byRank = compareValues(rank(lhs), rank(rhs))
                        if (byRank != 0) byRank else compareValues(lhs.label.lowercase(), rhs.label.lowercase())
                    },
                )
            // Package names listed in the account's allowlist JSON
            val allowedBrowsers =
                account.allowlist.takeUnless { it.isBlank() }?.let { encoded ->
                    val pattern = Regex("\"package_name\"\\s*:\\s*\"([^\"]+)\"")
                    // The regex captures every package_name string value anywhere in the text
                    // without parsing the JSON structure, and the set collapses duplicates; a
                    // blank allowlist gives an empty set.
                    val matches =
                        pattern
                            .findAll(encoded)
                            .map { match -> match.groupValues[1] }
                            .toSet()
                    matches
                } ?: setOf()
            VaultViewModel.RefreshResult(
                account = account,
                canBiometric = canBiometric,
                biometricEnrolled = biometricEnrolled,
                deviceEnrolled = deviceEnrolled,
                browsers = sortedBrowsers,
                allowedBrowsers = allowedBrowsers,
            )
        }
        val uiState = viewModel.uiState

        // The copy is rebuilt from the latest value on each retry, so a concurrent change between
        // the read and compareAndSet causes another pass instead of being overwritten.
        do {
            val value = uiState.value
            val account = result.account
            // The allowlist is shown only when it is not suppressed and the account has a
            // non-blank vault file.
            val showAllowlist = !suppressAllowlist && !account.vaultFile.isBlank()

            val updated = value.copy(
                account = account,
                canBiometric = result.canBiometric,
                biometricEnrolled = result.biometricEnrolled,
                deviceEnrolled = result.deviceEnrolled,
                browsers = result.browsers,
                allowedBrowsers = result.allowedBrowsers,
                showAllowlist = showAllowlist,
            )
        } while (!uiState.compareAndSet(value, updated))
    }
}
