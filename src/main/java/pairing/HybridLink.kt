package pairing

import org.bouncycastle.crypto.AsymmetricCipherKeyPair
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.crypto.generators.ECKeyPairGenerator
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECKeyGenerationParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.util.BigIntegers
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The secured channel of a hybrid session. Every message is a frame of a 4-byte length and its
 * bytes; after the handshake the bytes are AES-256-GCM sealed, each direction with its own key and
 * a counting nonce, so a replayed, dropped or reordered frame fails to open.
 */
class HybridLink(private val socket: Socket, private val sendKey: ByteArray, private val receiveKey: ByteArray) : Closeable {
    private val input = socket.getInputStream()
    private val output = socket.getOutputStream()
    private var sent = 0L
    private var received = 0L

    /** True once a message went out; a session ends complete only then. */
    @Volatile
    var answered = false
        private set

    @Synchronized
    fun send(message: ByteArray) {
        // Set first: the computer may close as soon as it has the answer, before this thread goes on.
        answered = true
        writeFrame(output, seal(Cipher.ENCRYPT_MODE, sendKey, sent++, message))
    }

    /** The next message, or null when the other side closed the channel. */
    fun receive(): ByteArray? {
        val frame = readFrame(input) ?: return null
        return try {
            seal(Cipher.DECRYPT_MODE, receiveKey, received++, frame)
        } catch (e: GeneralSecurityException) {
            throw IOException("the channel is not secure", e)
        }
    }

    override fun close() = socket.close()

    companion object {
        private val P256 = ECDomainParameters(CustomNamedCurves.getByName("P-256"))

        @JvmStatic
        fun newKeyPair(): AsymmetricCipherKeyPair =
            ECKeyPairGenerator().apply { init(ECKeyGenerationParameters(P256, SecureRandom())) }.generateKeyPair()

        /** A public key as the compressed point that the code and the handshake carry. */
        @JvmStatic
        fun point(keyPair: AsymmetricCipherKeyPair): ByteArray = (keyPair.public as ECPublicKeyParameters).q.getEncoded(true)

        @JvmStatic
        fun agree(keyPair: AsymmetricCipherKeyPair, point: ByteArray): ByteArray {
            val agreement = ECDHBasicAgreement().apply { init(keyPair.private as ECPrivateKeyParameters) }
            val shared = agreement.calculateAgreement(ECPublicKeyParameters(P256.curve.decodePoint(point), P256))
            return BigIntegers.asUnsignedByteArray(32, shared)
        }

        /**
         * The link after the handshake: both directions' keys come from the ECDH results, salted
         * with the code's secret and bound to the transcript of both ephemeral keys.
         */
        @JvmStatic
        fun open(socket: Socket, sharedSecret: ByteArray, codeSecret: ByteArray, transcript: ByteArray, phone: Boolean): HybridLink {
            val keys = ByteArray(64)
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(sharedSecret, codeSecret, transcript)) }
                .generateBytes(keys, 0, 64)
            val toComputer = keys.copyOfRange(0, 32)
            val toPhone = keys.copyOfRange(32, 64)
            return if (phone) HybridLink(socket, toComputer, toPhone) else HybridLink(socket, toPhone, toComputer)
        }

        @JvmStatic
        fun writeFrame(output: OutputStream, bytes: ByteArray) {
            DataOutputStream(output).apply { writeInt(bytes.size); write(bytes); flush() }
        }

        /** The next frame, or null at the end of the stream before a frame starts. */
        @JvmStatic
        fun readFrame(input: InputStream): ByteArray? {
            val data = DataInputStream(input)
            val length = try {
                data.readInt()
            } catch (e: EOFException) {
                return null
            }
            return ByteArray(length).also { data.readFully(it) }
        }

        private fun seal(mode: Int, key: ByteArray, counter: Long, bytes: ByteArray): ByteArray =
            Cipher.getInstance("AES/GCM/NoPadding").run {
                init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, ByteBuffer.allocate(12).putLong(4, counter).array()))
                doFinal(bytes)
            }
    }
}
