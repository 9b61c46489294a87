/*
 * Recovers the vault content key from the header's first passphrase recipient by stretching the
 * passphrase with Argon2id and decrypting the wrapped key with the result. It returns null when
 * the header has no passphrase recipient. An unsupported algorithm or unusable KDF parameters
 * throw FormatCheck.ValidationException. Any throwable, checked or not, leaves through sneakyThrow
 * unchanged.
 */
package app.vault;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import auth.crypto.Argon2;
import auth.crypto.AuthCryptoKt;

import com.velralix.core.format.KdfParams;
import com.velralix.core.format.Recipient;
import com.velralix.core.format.VaultHeader;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PassphraseUnwrapper implements Function2 {
    public final char[] passphrase;

    public PassphraseUnwrapper(char[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public final Object invoke(Object headerValue, Object bodyValue) {
        try {
            VaultHeader header = (VaultHeader) headerValue;
            byte[] body = (byte[]) bodyValue;
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(body, "<unused var>");
            Iterable recipients = header.recipients;
            ArrayList passphraseRecipients = new ArrayList<>();
            for (Object recipient : recipients) {
                if (recipient instanceof Recipient.Passphrase) {
                    passphraseRecipients.add(recipient);
                }
            }
            // Only the first passphrase recipient is tried. Later ones are ignored, even if this
            // one fails to decrypt.
            Recipient.Passphrase passphraseRecipient = (Recipient.Passphrase) CollectionsKt.firstOrNull(passphraseRecipients);
            if (passphraseRecipient == null) {
                return null;
            }
            KdfParams kdf = passphraseRecipient.kdf;
            // The algorithm name must equal "argon2id" exactly, so any other spelling or casing is
            // rejected before any hashing.
            if (!Intrinsics.areEqual(kdf.algorithm, "argon2id")) {
                throw new FormatCheck.ValidationException("unsupported KDF algorithm " + kdf.algorithm);
            }
            Argon2.Params params;
            // An IllegalArgumentException from Argon2.Params is converted so that a bad memory,
            // iteration or parallelism value from the header surfaces as a ValidationException.
            try {
                params = new Argon2.Params(kdf.memoryKib, kdf.iterations, kdf.parallelism);
            } catch (IllegalArgumentException ex) {
                throw new FormatCheck.ValidationException("unusable KDF parameters: " + ex.getMessage());
            }
            FormatCheck formatCheck = FormatCheck.INSTANCE;
            byte[] salt = FormatCheck.requireBytes(formatCheck, "KDF salt", kdf.salt, null, 4);
            byte[] nonce = FormatCheck.requireBytes(formatCheck, "passphrase wrap nonce", passphraseRecipient.wrapNonce, 24, 24);
            byte[] wrappedKey = FormatCheck.requireBytes(formatCheck, "passphrase wrapped key", passphraseRecipient.wrappedKey, 48, 24);
            // The Argon2 output is the unwrap key. It is zeroed in the finally, even when
            // decryption fails.
            byte[] hash = Argon2.hash(passphrase, salt, params);
            try {
                // This string differs from the device recipient's associated data, so a wrapped
                // key taken from a Device entry fails authentication here.
                byte[] aad = "velralix/recipient/passphrase/v1".getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(aad, "getBytes(...)");
                return AuthCryptoKt.xChaCha20Poly1305Decrypt(hash, nonce, wrappedKey, aad);
            } finally {
                ArraysKt.fill(hash, (byte) 0, 0, hash.length);
            }
        } catch (Throwable throwable) {
            // The same throwable is rethrown without wrapping, so callers see the original
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
