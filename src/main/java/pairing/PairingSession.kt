package pairing

import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.UnsignedInteger
import ctap.CtapCodec
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.EOFException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread
import co.nstant.`in`.cbor.model.Map as CborMap

/**
 * One FIDO hybrid session, started from a fido:/ code: it connects to the tunnel service, waits for
 * the computer, secures the channel with a P-256 handshake keyed by the code, and hands each CTAP
 * request on with the link that answers it. The computer's closing ends the session.
 */
class PairingSession(
    private val code: String,
    private val listener: Listener,
    private val onRequest: (HybridLink, CtapCodec.Request) -> Unit,
) : Closeable {

    /** In this order the steps map onto the view model's phases. */
    enum class PairingStep { Connecting, WaitingForComputer, Securing, Approval }

    /** What the session reports; AuthFlowController does it for the view model. */
    interface Listener {
        fun setStep(step: PairingStep)

        fun showError(message: String)

        fun markComplete()
    }

    private val socket = Socket()

    @Volatile
    private var closed = false

    /** Runs the session on its own thread; call once the listener may hear from it. */
    fun start() {
        thread(isDaemon = true, name = "hybrid") { run() }
    }

    private fun run() {
        try {
            val (computerKey, codeSecret) = parseCode(code)
            listener.setStep(PairingStep.Connecting)
            val tunnel = System.getProperty(TUNNEL_PROPERTY) ?: throw IllegalStateException("no tunnel service is set")
            socket.connect(InetSocketAddress(tunnel.substringBeforeLast(':'), tunnel.substringAfterLast(':').toInt()), 10_000)
            listener.setStep(PairingStep.WaitingForComputer)
            val computerEphemeral = HybridLink.readFrame(socket.getInputStream()) ?: throw EOFException("the computer did not join")
            listener.setStep(PairingStep.Securing)
            val ephemeral = HybridLink.newKeyPair()
            val ownPoint = HybridLink.point(ephemeral)
            HybridLink.writeFrame(socket.getOutputStream(), ownPoint)
            // Only the computer that showed the code holds the static key, and only a reader of the
            // code knows its secret.
            val shared = HybridLink.agree(ephemeral, computerEphemeral) + HybridLink.agree(ephemeral, computerKey)
            val link = HybridLink.open(socket, shared, codeSecret, computerEphemeral + ownPoint, phone = true)
            while (true) {
                val message = link.receive() ?: break
                listener.setStep(PairingStep.Approval)
                onRequest(link, CtapCodec.decodeRequest(message))
            }
            if (!link.answered) throw EOFException("the computer closed the connection")
            listener.markComplete()
        } catch (e: Exception) {
            if (!closed) listener.showError(e.message ?: e.toString())
        } finally {
            socket.close()
        }
    }

    override fun close() {
        closed = true
        socket.close()
    }

    companion object {
        /** The tunnel service's host:port, set by the start or a test; there is no built-in address. */
        const val TUNNEL_PROPERTY = "velralix.hybrid.tunnel"

        /** Digits for a trailing chunk of 1 to 6 bytes; a whole chunk is 7 bytes in 17 digits. */
        private val PARTIAL_DIGITS = intArrayOf(0, 3, 5, 8, 10, 13, 15)

        /**
         * The computer's compressed P-256 key (map key 0) and the 16-byte secret (key 1) from a
         * FIDO:/ code: its digits carry a CBOR map, each 7-byte little-endian chunk in 17 digits.
         */
        private fun parseCode(code: String): Pair<ByteArray, ByteArray> {
            require(code.startsWith("fido:/", ignoreCase = true)) { "not a FIDO code" }
            val digits = code.substring(6)
            require(digits.isNotEmpty() && digits.all { it in '0'..'9' }) { "not a FIDO code" }
            val bytes = ByteArrayOutputStream()
            for (chunk in digits.chunked(17)) {
                val size = if (chunk.length == 17) 7 else PARTIAL_DIGITS.indexOf(chunk.length)
                require(size > 0) { "not a FIDO code" }
                var value = chunk.toLong()
                repeat(size) {
                    bytes.write(value.toInt() and 0xFF)
                    value = value ushr 8
                }
                require(value == 0L) { "not a FIDO code" }
            }
            val map = CborDecoder.decode(bytes.toByteArray()).first() as CborMap
            val key = (map.get(UnsignedInteger(0)) as ByteString).bytes
            val secret = (map.get(UnsignedInteger(1)) as ByteString).bytes
            require(key.size == 33 && secret.size == 16) { "not a FIDO code" }
            return key to secret
        }
    }
}
