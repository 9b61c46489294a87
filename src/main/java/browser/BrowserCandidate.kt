package browser

/**
 * An app that opens https links: a browser that may be allowed to ask for passkeys. The settings
 * list reads it as an item under the other names.
 */
class BrowserCandidate(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val hashes: List<String>,
    @JvmField val isDefaultBrowser: Boolean,
) {
    @JvmField val id = packageName
    @JvmField val title = label
    @JvmField val subtitle = packageName
    @JvmField val values = hashes
    @JvmField val showBadge = isDefaultBrowser
}
