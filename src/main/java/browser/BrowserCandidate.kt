package browser

/** An app that opens https links: a browser that may be allowed to ask for passkeys. */
class BrowserCandidate(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val hashes: List<String>,
    @JvmField val isDefaultBrowser: Boolean,
)
