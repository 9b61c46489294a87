package authenticator

import auth.crypto.AuthCryptoKt
import com.velralix.core.model.CoseAlgorithm
import com.velralix.core.model.PasskeyEntry
import ctap.CtapCodec
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Provider
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64

/**
 * Makes ES256 passkeys and signs with them. The private key lives in the vault entry; keyProvider
 * is the JCA provider that makes and uses the keys.
 */
object PasskeyAuthenticator {

    /** The new entry, its authenticator data with attested credential data, and its self-attestation. */
    class Creation(val entry: PasskeyEntry, val authenticatorData: ByteArray, val signature: ByteArray)

    /** The entry with its raised sign count, the authenticator data and the signature. */
    class Assertion(val entry: PasskeyEntry, val authenticatorData: ByteArray, val signature: ByteArray)

    fun makeCredential(
        keyProvider: Provider,
        rpId: String,
        rpName: String?,
        userId: ByteArray,
        userName: String,
        userDisplayName: String?,
        clientDataHash: ByteArray,
        algorithm: CoseAlgorithm,
        userVerified: Boolean,
    ): Creation {
        val generator = KeyPairGenerator.getInstance("EC", keyProvider)
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val keyPair = generator.generateKeyPair()
        val credentialId = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val coseKey = CtapCodec.encodeCoseKey(keyPair.public as ECPublicKey, algorithm.id)
        // An AAGUID of zeros, the credential id with its 2-byte length, then the public key.
        val attested = ByteBuffer.allocate(18 + credentialId.size + coseKey.size)
            .put(ByteArray(16)).putShort(credentialId.size.toShort()).put(credentialId).put(coseKey).array()
        val authenticatorData = AuthCryptoKt.authenticatorData(rpId, flags(userVerified), 0, attested)
        val entry = PasskeyEntry(
            Base64.getUrlEncoder().withoutPadding().encodeToString(credentialId),
            rpId,
            userName,
            userDisplayName,
            algorithm.id,
            0,
            System.currentTimeMillis(),
            Base64.getEncoder().encodeToString(keyPair.private.encoded),
            Base64.getUrlEncoder().withoutPadding().encodeToString(userId),
        )
        return Creation(entry, authenticatorData, sign(keyProvider, keyPair.private, authenticatorData, clientDataHash))
    }

    fun getAssertion(keyProvider: Provider, entry: PasskeyEntry, clientDataHash: ByteArray, userVerified: Boolean): Assertion {
        val encodedKey = checkNotNull(entry.privateKey) { "passkey ${entry.credentialId} has no private key" }
        val key = KeyFactory.getInstance("EC", keyProvider).generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(encodedKey)))
        val counter = entry.counter + 1
        val authenticatorData = AuthCryptoKt.authenticatorData(entry.rpId, flags(userVerified), counter, null)
        return Assertion(
            entry.copy(counter = counter, updatedAt = System.currentTimeMillis()),
            authenticatorData,
            sign(keyProvider, key, authenticatorData, clientDataHash),
        )
    }

    /** User present, and user verified when the prompt succeeded. */
    private fun flags(userVerified: Boolean) = if (userVerified) 0x05 else 0x01

    private fun sign(keyProvider: Provider, key: PrivateKey, authenticatorData: ByteArray, clientDataHash: ByteArray): ByteArray =
        Signature.getInstance("SHA256withECDSA", keyProvider).run {
            initSign(key)
            update(authenticatorData)
            update(clientDataHash)
            sign()
        }
}
