package app.sync

/**
 * A WebDAV store of whole files under paths relative to its base URL, fetched and uploaded with
 * their ETags.
 */
interface WebDavClient {

  /** Fetches the file at [path], sending [etag] as `If-None-Match` when it is known. */
  suspend fun get(
    path: String,
    etag: String?,
  ): GetResult

  /**
   * Uploads [body] to [path]. With [ifMatchEtag] the server refuses the upload if the file changed
   * since; with [createOnly] it refuses it if the file exists.
   */
  suspend fun put(
    path: String,
    body: ByteArray,
    ifMatchEtag: String? = null,
    createOnly: Boolean = false,
  ): PutResult

  /** Result of [get]. */
  sealed class GetResult {
    /** There is no file at the path. */
    object NotFound : GetResult()

    /** The file is unchanged since the ETag that was sent. */
    object NotModified : GetResult()

    class Success(
      val bytes: ByteArray,
      val etag: String?,
    ) : GetResult()

    class Error(
      val detail: String,
    ) : GetResult()
  }

  /** Result of [put]. */
  sealed class PutResult {
    /** The server refused the upload because a condition (`If-Match`, `If-None-Match: *`) failed. */
    object PreconditionFailed : PutResult()

    class Success(
      val etag: String?,
    ) : PutResult()

    class Error(
      val detail: String,
    ) : PutResult()
  }

  /** What a sync keeps of its session with the server. */
  object Session {
    /** The server copy's ETag, sent back with the next fetch; null when the server gave none. */
    class Token(
      @JvmField val etag: String?,
    )
  }
}
