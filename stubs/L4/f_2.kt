// Stands in for okio.Buffer (reached only through h_2.d()); hands on to the real one.
package L4

class f_2(private val buffer: okio.Buffer) {
  /** size */
  @JvmField val d: Long = buffer.size

  /** readByteArray */
  fun q(byteCount: Long): ByteArray = buffer.readByteArray(byteCount)
}
