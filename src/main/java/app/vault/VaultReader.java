package app.vault;

import kotlin.collections.ArraysKt;

import auth.crypto.AuthCryptoKt;
import auth.crypto.HybridSignatureVerifier;

import app.codec.VaultCodec;

import com.velralix.core.format.VaultContent;
import com.velralix.core.format.VaultHeader;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;

/**
 * Reads the file form that Vault.encode writes. The constructor checks the magic, the three
 * length-prefixed parts against the same caps encode applies, and parses the header; open verifies
 * both signatures against the header's signing key, unwraps the vault key and decrypts the content.
 */
public final class VaultReader {
    public final VaultHeader header;
    public final byte[] publicKey;
    private final byte[] aad;
    private final byte[] ciphertext;
    private final byte[] signedData;
    private final byte[] signature;

    public VaultReader(byte[] data) {
        byte[] magic = VaultCodec.MAGIC;
        if (data.length > magic.length + 12L + 1048576 + 67108864 + 65536) {
            throw new VaultCodec.SizeLimitException("vault of " + data.length + " bytes exceeds the 68222996-byte format limit");
        }
        if (data.length < magic.length || !Arrays.equals(Arrays.copyOf(data, magic.length), magic)) {
            throw new VaultCodec.VaultEncodingException("not a vault file");
        }
        ByteBuffer input = ByteBuffer.wrap(data, magic.length, data.length - magic.length);
        byte[] headerBytes = readPart(input, 1048576, "header");
        // The content's AAD ends with the header, the signed bytes with the ciphertext.
        this.aad = Arrays.copyOf(data, input.position());
        this.ciphertext = readPart(input, 67108864, "ciphertext");
        this.signedData = Arrays.copyOf(data, input.position());
        this.signature = readPart(input, 65536, "signature");
        if (input.hasRemaining()) {
            throw new VaultCodec.VaultEncodingException("unexpected bytes after the signature");
        }
        this.header = FormatCheck.json.decodeFromString(VaultHeader.Companion.serializer(), new String(headerBytes, StandardCharsets.UTF_8));
        if (header.formatVersion != 1) {
            throw new FormatCheck.ValidationException("unsupported format version " + header.formatVersion);
        }
        // Ed25519 key first, then the ML-DSA-65 key, as the signature halves.
        this.publicKey = FormatCheck.requireBytes(FormatCheck.INSTANCE, "signing public key", header.signingPublicKey, 1984, 24);
    }

    private static byte[] readPart(ByteBuffer input, int limit, String name) {
        if (input.remaining() < 4) {
            throw new VaultCodec.VaultEncodingException("vault file ends before the " + name + " length");
        }
        int length = input.getInt();
        if (length < 0 || length > limit) {
            throw new VaultCodec.SizeLimitException(name + " of " + Integer.toUnsignedString(length) + " bytes exceeds the " + limit + "-byte format limit");
        }
        if (length > input.remaining()) {
            throw new VaultCodec.VaultEncodingException("vault file ends inside the " + name);
        }
        byte[] part = new byte[length];
        input.get(part);
        return part;
    }

    /**
     * Opens the vault with the key that unwrapper gives for the header (PassphraseUnwrapper,
     * DeviceUnwrapper or ByteCopier), or returns null when it gives none: a wrong passphrase, or a
     * device that is not a recipient. A signature that does not verify, or content that does not
     * decrypt with the key, throws SecurityException.
     */
    public final Vault open(Function2 unwrapper) {
        HybridSignatureVerifier.PublicKey signingKey = new HybridSignatureVerifier.PublicKey(ArraysKt.copyOfRange(publicKey, 0, 32), ArraysKt.copyOfRange(publicKey, 32, publicKey.length));
        if (!HybridSignatureVerifier.verify(signingKey, signedData, signature)) {
            throw new SecurityException("vault signature does not verify");
        }
        byte[] nonce = FormatCheck.requireBytes(FormatCheck.INSTANCE, "content nonce", header.contentNonce, 24, 24);
        byte[] key = (byte[]) unwrapper.invoke(header, ciphertext);
        if (key == null) {
            return null;
        }
        byte[] plaintext = AuthCryptoKt.xChaCha20Poly1305Decrypt(key, nonce, ciphertext, aad);
        if (plaintext == null) {
            ArraysKt.fill(key, (byte) 0, 0, key.length);
            throw new SecurityException("vault content does not decrypt");
        }
        try {
            VaultContent content = FormatCheck.json.decodeFromString(VaultContent.Companion.serializer(), new String(plaintext, StandardCharsets.UTF_8));
            return new Vault(key, header.vaultVersion, new ArrayList(header.recipients), content, publicKey);
        } finally {
            ArraysKt.fill(plaintext, (byte) 0, 0, plaintext.length);
        }
    }

    /**
     * What MergeCrypto found in a fetched remote file.
     */
    public abstract static class MergeOutcome {
        /** The remote copy opened; vault is to be merged into the local one. */
        public static final class Merged extends MergeOutcome {
            public final Vault vault;

            public Merged(Vault vault) {
                this.vault = vault;
            }
        }

        /** The remote copy is older than the last version synced (expected), while this device holds newer changes. */
        public static final class VersionConflict extends MergeOutcome {
            public final long expected;
            public final long actual;

            public VersionConflict(long expected, long actual) {
                this.expected = expected;
                this.actual = actual;
            }
        }

        /** The remote file is signed by another key: another vault, which cannot be merged into this one. */
        public static final class Unresolvable extends MergeOutcome {
            public static final Unresolvable INSTANCE = new Unresolvable();
        }

        /** The signature or the content does not verify. */
        public static final class Corrupt extends MergeOutcome {
            public static final Corrupt INSTANCE = new Corrupt();
        }

        /** The bytes are not a well-formed vault file. */
        public static final class InvalidInput extends MergeOutcome {
            public final String reason;

            public InvalidInput(String reason) {
                this.reason = reason;
            }
        }

        /** The remote copy is older than the last version synced and this device has nothing newer. */
        public static final class Skipped extends MergeOutcome {
            public static final Skipped INSTANCE = new Skipped();
        }

        /** Neither copy changed since the last sync. */
        public static final class UpToDate extends MergeOutcome {
            public static final UpToDate INSTANCE = new UpToDate();
        }
    }
}
