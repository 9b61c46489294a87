package ctap

import authenticator.PasskeyAuthenticator
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.velralix.core.model.PasskeyEntry
import org.bouncycastle.util.BigIntegers
import java.io.ByteArrayOutputStream
import java.security.interfaces.ECPublicKey
import java.util.Base64
import co.nstant.`in`.cbor.model.Map as CborMap

/**
 * CTAP2 messages of a hybrid session: a request is a command byte and a CBOR map, a response a
 * status byte (0 for success) and a CBOR map. Maps are written in CTAP2's canonical key order.
 */
object CtapCodec {

    /** A decoded request. rpId is the relying party id in both. */
    sealed class Request {
        /** authenticatorMakeCredential (0x01). */
        class Create(
            val rpId: String,
            val rpName: String?,
            val userId: ByteArray,
            val userName: String,
            val userDisplayName: String?,
            val clientDataHash: ByteArray,
            val requireUserVerification: Boolean,
        ) : Request()

        /** authenticatorGetAssertion (0x02); allowList holds base64url credential ids. */
        class Approve(
            val rpId: String,
            val clientDataHash: ByteArray,
            val allowList: List<String>,
            val requireUserVerification: Boolean,
        ) : Request()
    }

    fun decodeRequest(message: ByteArray): Request {
        val body = CborDecoder.decode(message.copyOfRange(1, message.size)).first() as CborMap
        return when (message[0].toInt()) {
            1 -> {
                val rp = body.at(2) as CborMap
                val user = body.at(3) as CborMap
                Request.Create(
                    rp.at("id").text()!!,
                    rp.at("name").text(),
                    (user.at("id") as ByteString).bytes,
                    user.at("name").text() ?: "",
                    user.at("displayName").text(),
                    (body.at(1) as ByteString).bytes,
                    body.at(7).userVerification(),
                )
            }
            2 -> Request.Approve(
                body.at(1).text()!!,
                (body.at(2) as ByteString).bytes,
                (body.at(3) as Array?)?.dataItems.orEmpty().map { base64Url((it as CborMap).at("id") as ByteString) },
                body.at(5).userVerification(),
            )
            else -> throw IllegalArgumentException("unsupported CTAP command ${message[0]}")
        }
    }

    /** Packed self attestation: the credential's own key signed authenticatorData || clientDataHash. */
    fun encodeMakeCredentialResponse(creation: PasskeyAuthenticator.Creation): ByteArray = response(
        CborMap()
            .put(UnsignedInteger(1), UnicodeString("packed"))
            .put(UnsignedInteger(2), ByteString(creation.authenticatorData))
            .put(
                UnsignedInteger(3),
                CborMap()
                    .put(UnicodeString("alg"), NegativeInteger(creation.entry.algorithm.toLong()))
                    .put(UnicodeString("sig"), ByteString(creation.signature)),
            ),
    )

    /**
     * The user is named only when the request left the credential to the authenticator (no allow
     * list), and its name and display name only after user verification.
     */
    fun encodeAssertionResponse(
        assertion: PasskeyAuthenticator.Assertion,
        entry: PasskeyEntry,
        noAllowList: Boolean,
        userVerified: Boolean,
    ): ByteArray {
        val map = CborMap()
            .put(
                UnsignedInteger(1),
                CborMap()
                    .put(UnicodeString("id"), ByteString(Base64.getUrlDecoder().decode(entry.credentialId)))
                    .put(UnicodeString("type"), UnicodeString("public-key")),
            )
            .put(UnsignedInteger(2), ByteString(assertion.authenticatorData))
            .put(UnsignedInteger(3), ByteString(assertion.signature))
        if (noAllowList && entry.userId != null) {
            val user = CborMap().put(UnicodeString("id"), ByteString(Base64.getUrlDecoder().decode(entry.userId)))
            if (userVerified) {
                user.put(UnicodeString("name"), UnicodeString(entry.userName))
                entry.displayName?.let { user.put(UnicodeString("displayName"), UnicodeString(it)) }
            }
            map.put(UnsignedInteger(4), user)
        }
        return response(map)
    }

    /** The COSE_Key of an EC2 P-256 public key, as attested credential data carries it. */
    fun encodeCoseKey(key: ECPublicKey, algorithm: Int): ByteArray = encode(
        CborMap()
            .put(UnsignedInteger(1), UnsignedInteger(2))
            .put(UnsignedInteger(3), NegativeInteger(algorithm.toLong()))
            .put(NegativeInteger(-1), UnsignedInteger(1))
            .put(NegativeInteger(-2), ByteString(BigIntegers.asUnsignedByteArray(32, key.w.affineX)))
            .put(NegativeInteger(-3), ByteString(BigIntegers.asUnsignedByteArray(32, key.w.affineY))),
    )

    private fun response(map: CborMap): ByteArray = byteArrayOf(0) + encode(map)

    private fun encode(item: DataItem): ByteArray =
        ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()

    private fun CborMap.at(key: Int): DataItem? = get(UnsignedInteger(key.toLong()))

    private fun CborMap.at(key: String): DataItem? = get(UnicodeString(key))

    /** The uv option of an options map; user presence needs no option, the approval gives it. */
    private fun DataItem?.userVerification(): Boolean = (this as CborMap?)?.at("uv") == SimpleValue.TRUE

    private fun DataItem?.text(): String? = (this as? UnicodeString)?.string

    private fun base64Url(bytes: ByteString): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes.bytes)
}
