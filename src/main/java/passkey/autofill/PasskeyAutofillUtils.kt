package passkey.autofill

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.IntRect

import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.PublicKeyCredentialEntry

import com.google.zxing.qrcode.encoder.ByteMatrix

import com.velralix.app.R
import com.velralix.app.provider.CredentialActivity
import com.velralix.core.model.PasskeyEntry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

import org.json.JSONException
import org.json.JSONObject

import app.vault.sync.VaultSyncEngine

/**
 * Scans maximal runs of equal cells along each row (when [scanRows] is true) or each column
 * of [matrix]; every run of 5 or more cells adds (run - 2) to the score.
 */
fun computeRunPenalty(
    matrix: ByteMatrix,
    scanRows: Boolean
): Int {
    var score = 0
    val innerCount = if (scanRows) matrix.width else matrix.height
    val outerLen = if (scanRows) matrix.height else matrix.width
    val grid = matrix.array
    for (outer in 0 until outerLen) {
        var runBit: Byte = -1
        var runLen = 0
        for (inner in 0 until innerCount) {
            val bit = if (scanRows) grid[outer][inner]
                      else grid[inner][outer]
            if (bit == runBit) {
                runLen++
            } else {
                // A change of value closes the previous run; a run of 7 adds 5.
                if (runLen >= 5) score += runLen - 2
                runBit = bit
                runLen = 1
            }
        }
        // The last run of a line has no following change, so it is scored here.
        if (runLen >= 5) score += runLen - 2
    }
    return score
}

// Collects every value of the flow; a still running block is cancelled when a newer value arrives.
suspend fun <T> Flow<T>.collectLatestSuspend(block: suspend (value: T) -> Unit) {
    // If a newer value arrives while the block is still running, that block is cancelled.
    collectLatest(block)
}

/**
 * Drops consecutive repeated values:
 * - Returns the same instance if it's already a StateFlow.
 * - Wraps any other flow so that equal consecutive values are emitted only once.
 */
fun <T> Flow<T>.dropRepeats(): Flow<T> = when (this) {
    is StateFlow<T> -> this
    else -> this.distinctUntilChanged()
}

// Returns the first value matching the predicate; throws NoSuchElementException when the flow ends without one.
suspend fun <T> Flow<T>.firstMatchingSuspend(predicate: suspend (T) -> Boolean): T = this.first(predicate)

/**
 * Builds credential entries from passkeys that match the incoming request.
 *
 * - Filters the request options for [BeginGetPublicKeyCredentialOption] (request options with JSON).
 * - For each option:
 *   - Parses the JSON to extract the relying party ID (`rp.id`, else `rpId`).
 *   - Collects `allowCredentials` IDs (if present) to restrict results.
 *   - Fetches matching [PasskeyEntry] from [syncEngine].
 *   - Maps each match to a [PublicKeyCredentialEntry] to be shown in the credential picker.
 * - Returns all entries wrapped in a [BeginGetCredentialResponse].
 */
fun buildCredentialEntries(
    context: Context,
    request: BeginGetCredentialRequest,
    syncEngine: VaultSyncEngine
): BeginGetCredentialResponse {

    // Only public key options are served; other option types are ignored.
    val getCredRequestOptions = request.beginGetCredentialOptions.filterIsInstance<BeginGetPublicKeyCredentialOption>()
    var requestCode = 100

    return BeginGetCredentialResponse(
        getCredRequestOptions.flatMap { option ->
            val data = try {
                // Malformed JSON yields null, so this option is skipped rather than failing the
                // whole response.
                JSONObject(option.requestJson)
            } catch (e: JSONException) {
                null
            }

            // A nested rp.id wins over a top-level rpId, and empty strings count as absent.
            val rpId = data?.let { json ->
                json.optJSONObject("rp")?.optString("id")?.takeIf { it.isNotEmpty() }
                    ?: json.optString("rpId").takeIf { it.isNotEmpty() }
            }

            // Without a relying party ID this option contributes no entries.
            rpId?.let {
                val allowedIds = try {
                    // A missing allowCredentials array gives an empty set.
                    JSONObject(option.requestJson).optJSONArray("allowCredentials").let { allowList ->
                        (0 until (allowList?.length() ?: 0)).mapNotNull { index ->
                            allowList?.optJSONObject(index)?.optString("id")?.takeIf { it.isNotEmpty() }
                        }
                    }
                        .toSet()
                } catch (e: JSONException) {
                    emptySet()
                }

                // An empty filter set means no allowCredentials restriction, so every passkey for
                // the relying party is offered. IDs are compared as the strings given in the JSON.
                syncEngine.findPasskeys(it)
                    .filter { entry -> allowedIds.isEmpty() || allowedIds.contains(entry.credentialId) }
                    .mapIndexed { i, entry ->
                        val intent =
                            Intent(context, CredentialActivity::class.java).setAction("com.velralix.app.GET")
                                .setPackage(context.packageName)
                        // A passkey with no credential ID is still listed but carries no extra.
                        entry.credentialId?.let { intent.putExtra("credential_id", it) }

                        // Each entry gets its own request code because extras are not part of
                        // intent equality; with a shared code, FLAG_UPDATE_CURRENT would overwrite
                        // the credential_id of earlier entries. The intent is mutable so the
                        // framework can add the request to it at launch.
                        PublicKeyCredentialEntry(
                            context,
                            entry.userName.ifEmpty { entry.rpId },
                            PendingIntent.getActivity(
                                context,
                                requestCode++,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                                        or PendingIntent.FLAG_MUTABLE
                            ),
                            option,
                            entry.displayName ?: entry.userName,
                            icon = Icon.createWithResource(context, R.drawable.ic_passkey)
                        )
                    }
            } ?: emptyList()
        }
    )
}

// Shares the upstream as a StateFlow launched in the given scope, holding the initial value until the first emission.
fun produceFlowIn(
    upstream: Flow<Float?>,
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: Float?
): StateFlow<Float?> = upstream.stateIn(scope, started, initialValue)

/**
 * Finds and emits all nodes below `fromNode` that can scroll vertically, together with their bounds in
 * the root. Transparent, invisible or disabled nodes and nodes with empty bounds are skipped along with
 * their descendants. The `fromNode` node itself is never emitted.
 *
 * @param fromNode The node whose descendants are searched.
 * @param depth The depth of `fromNode`; every emitted container gets one more than its scrollable ancestor.
 * @param out Receives each container with its semantics node, depth, bounds and coordinates.
 */
fun collectScrollContainers(fromNode: SemanticsNode, depth: Int, out: (ScrollContainer) -> Unit) {
    val stack = mutableVectorOf<SemanticsNode>()

    stack.addAll(fromNode.getChildren(includeReplacedSemantics = false, includeFakeNodes = false))
    while (stack.isNotEmpty()) {
        // Popping from the end makes this depth-first, so the last child is visited first.
        val current = stack.removeAt(stack.size - 1)
        val coordinator = current.findCoordinatorToGetBounds()
        val semanticsConfig = current.unmergedConfig

        val isHidden = coordinator?.isTransparent() == true
        val isInvisible = semanticsConfig.contains(SemanticsProperties.InvisibleToUser)
        val isDisabled = semanticsConfig.contains(SemanticsProperties.Disabled)
        // Skipped nodes never push their children, so their descendants are skipped too.
        if (isHidden || isInvisible || isDisabled) continue

        // A node that is not hidden but has no coordinator throws here.
        val coordinates = current.findCoordinatorToGetBounds() ?: error("Expected semantics node to have a coordinator.")

        val rect = coordinates.boundsInRoot()
        // Bounds are rounded to whole pixels, so a left edge of 10.5 becomes 11.
        val bounds = IntRect(
            Math.round(rect.left),
            Math.round(rect.top),
            Math.round(rect.right),
            Math.round(rect.bottom)
        )

        // Zero-area nodes are dropped together with their whole subtree.
        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
            val scrollByOffset = semanticsConfig.getOrNull(SemanticsActions.ScrollByOffset)
            val verticalRange = semanticsConfig.getOrNull(SemanticsProperties.VerticalScrollAxisRange)

            // A vertical range with maxValue 0 cannot scroll, so such a node is passed through and
            // its children are searched instead.
            if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
                val newDepth = depth + 1
                val node = ScrollContainer(current, newDepth, bounds, coordinates)
                out(node)
                // Children of a scroll container are searched only by this recursive call, so
                // nested containers get one more level of depth each.
                collectScrollContainers(current, newDepth, out)
            } else {
                stack.addAll(current.getChildren(includeReplacedSemantics = false, includeFakeNodes = false))
            }
        }
    }
}
