// Stands in for okio.BufferedSource; hands on to the real one.
package L4

class h_2(private val source: okio.BufferedSource) {
  /** request: buffers up to [byteCount] bytes; false when the source ends first. */
  fun x(byteCount: Long): Boolean = source.request(byteCount)

  /** getBuffer */
  fun d(): f_2 = f_2(source.buffer)
}
