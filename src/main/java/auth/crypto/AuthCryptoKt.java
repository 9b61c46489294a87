/*
 * Groups independent static helpers that share no state. One is a restartable Compose function
 * that remembers a pinnable-item holder keyed on key and pinnedItemList, keeps its parent pin in
 * step with the enclosing pinnable container, and provides the holder as the local container to
 * content. Another builds authenticator data bytes: a SHA-256 hash of the relying-party id, a flag
 * byte, a big-endian 32-bit counter and optional credential data. Two helpers deal with ASN.1
 * length limits. The rest implement XChaCha20-Poly1305: hChaCha20, built on quarterRound,
 * readLeInt and writeLeInt, derives a subkey from the first 16 nonce bytes, and Bouncy Castle's
 * ChaCha20Poly1305 then uses that subkey with a 12-byte nonce.
 */
package auth.crypto;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import bouncycastle.asn1.ASN1Exception;
import bouncycastle.asn1.ASN1InputStreamWithLimit;
import bouncycastle.asn1.LimitedInputStream;

import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$2;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function1;

public final class AuthCryptoKt {

    /**
     * Each parameter owns a 2-bit group in changed and dirty: key 2/4, index 16/32, pinnedItemList
     * 128/256 and content 1024/2048. When the caller left a group at zero, the blocks below fill
     * it with the higher bit if the composer saw a new value and with the lower bit if not.
     */
    public static void LazyLayoutPinnableItem(Object key, int index, LazyLayoutPinnedItemList pinnedItemList, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(-2079116560);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(key) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(pinnedItemList) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024, and 1170 is the same without the 1. So the body is skipped only
        // when all four parameters are flagged unchanged, bit 0 is clear, and getSkipping() returns true.
        if ((dirty & 1171) != 1170 || !restartComposer.getSkipping()) {
            // rememberedValue returns this empty sentinel on first composition, which is why both
            // cache checks below compare against it.
            Object empty = Composer.Companion.getEmpty();
            boolean keyChanged = restartComposer.changed(key) | restartComposer.changed(pinnedItemList);
            Object cached = restartComposer.rememberedValue();
            // The holder is rebuilt only when key or pinnedItemList changes. index is pushed into the
            // existing holder on every pass.
            if (keyChanged || cached == empty) {
                cached = new LazyLayoutPinnableItem(key, pinnedItemList);
                restartComposer.updateRememberedValue(cached);
            }
            var holder = (LazyLayoutPinnableItem) cached;
            holder.index.setIntValue(index);
            ProvidableCompositionLocal localPinnableContainer = PinnableContainerKt.getLocalPinnableContainer();
            var parentContainer = (PinnableContainer) restartComposer.consume(localPinnableContainer);
            // The holder's state is read and written below under a non-observable snapshot, so
            // this composition does not subscribe to it. The current thread snapshot and its read
            // observer are captured first so the finally block can put them back even if pinning
            // throws.
            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1<Object, Unit> readObserver = snapshot != null ? snapshot.getReadObserver() : null;
            Snapshot nonObservableSnapshot = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            SnapshotMutableStateImpl parentContainerState = holder.parentPinnableContainer;
            try {
                if (parentContainer != parentContainerState.getValue()) {
                    parentContainerState.setValue(parentContainer);
                    // Only a pinned item, with pinsCount above zero, holds a handle on its parent.
                    // So only then is the old handle released and a new one taken from the new
                    // parent, and with no new parent the handle becomes null. Releasing first
                    // keeps the old parent from staying pinned.
                    if (holder.pinsCount.getIntValue() > 0) {
                        SnapshotMutableStateImpl parentHandleState = holder.parentHandle;
                        PinnableContainer.PinnedHandle parentHandle = (PinnableContainer.PinnedHandle) parentHandleState.getValue();
                        if (parentHandle != null) {
                            parentHandle.release();
                        }
                        parentHandleState.setValue(parentContainer == null ? null : parentContainer.pin());
                    }
                }
            } finally {
                Snapshot.Companion.restoreNonObservable(snapshot, nonObservableSnapshot, readObserver);
            }
            // The effect object is recreated only when the holder instance changes, and
            // DisposableEffect is keyed on that same holder, so a new holder disposes the old
            // effect and starts a new one.
            boolean itemChanged = restartComposer.changed(holder);
            Object disposeEffect = restartComposer.rememberedValue();
            if (itemChanged || disposeEffect == empty) {
                disposeEffect = new LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1(holder);
                restartComposer.updateRememberedValue(disposeEffect);
            }
            EffectsKt.DisposableEffect(holder, (Function1) disposeEffect, restartComposer);
            // Shifting dirty right by 6 and masking with 112 moves the content group from
            // 1024..4096 down to 16..64, the second slot of the callee.
            CompositionLocalKt.CompositionLocalProvider(localPinnableContainer.provides(holder), content, restartComposer, dirty >> 6 & 112 | 8);
        } else {
            // Every parameter is unchanged, so the group's previously composed output is kept as
            // is.
            restartComposer.skipToGroupEnd();
        }
        // When a scope comes back, the block stored on it captures the original arguments and the
        // caller's changed flags rather than dirty, for use when this scope is recomposed.
        RecomposeScopeImpl endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$2(key, index, pinnedItemList, content, changed);
        }
    }

    /**
     * Produces 32 + 1 + 4 = 37 bytes, plus the length of attestedCredentialData when it is given.
     * rpId is hashed as UTF-8, so the same id always yields the same first 32 bytes.
     */
    public static byte[] authenticatorData(String rpId, int flags, long signCount, byte[] attestedCredentialData) throws IOException, NoSuchAlgorithmException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        var rpIdHash = MessageDigest.getInstance("SHA-256").digest(rpId.getBytes(StandardCharsets.UTF_8));
        baos.write(rpIdHash);

        // Bit 6 (value 64) is forced to match whether credential data follows. For example, flags
        // 0x05 with data becomes 0x45, and 0x45 without data becomes 0x05. Only the low 8 bits of
        // flags are kept.
        baos.write((attestedCredentialData != null ? flags | 64 : flags & ~64) & 0xFF);

        // The counter is cut to its low 32 bits and written most significant byte first. For
        // example, 0x1_0000_0102 gives 00 00 01 02, and -1 gives FF FF FF FF.
        var signCountBigEnd = signCount & 0xFFFFFFFFL;
        baos.write((int) ((signCountBigEnd >>> 24) & 0xFF));
        baos.write((int) ((signCountBigEnd >>> 16) & 0xFF));
        baos.write((int) ((signCountBigEnd >>> 8) & 0xFF));
        baos.write((int) (signCountBigEnd & 0xFF));

        if (attestedCredentialData != null) baos.write(attestedCredentialData);

        return baos.toByteArray();
    }

    /**
     * A length equal to the limit passes; only a strictly larger one throws.
     */
    public static void checkBounds(long length, long limit) throws ASN1Exception {
        if (length > limit) throw new ASN1Exception("corrupted stream - out of bounds length found: " + length + " > " + limit);
    }

    /**
     * Picks the first usable bound: the explicit limit of either limited stream type, the bytes
     * still unread in a ByteArrayInputStream, or a file's channel size when it is below
     * Integer.MAX_VALUE. A file whose size cannot be read or is too large falls through to the
     * shared fallback below, as does any other stream type.
     */
    public static int sizeLimit(InputStream inputStream) {
        if (inputStream instanceof LimitedInputStream) {
            return ((LimitedInputStream) inputStream).limit;
        } else if (inputStream instanceof ASN1InputStreamWithLimit) {
            return ((ASN1InputStreamWithLimit) inputStream).limit;
        } else if (inputStream instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream) inputStream).available();
        } else if (inputStream instanceof FileInputStream) {
            try {
                var channel = ((FileInputStream) inputStream).getChannel();
                var found = channel != null ? channel.size() : Integer.MAX_VALUE;
                if (found < Integer.MAX_VALUE) {
                    return (int) found;
                }
            } catch (IOException ignored) {
                // ignore - try property.
            }
        }

        // The property value may end in a lowercase suffix: "64k" gives 65536, "2m" gives 2097152,
        // and a bare "5000" gives 5000. Any other text, an uppercase suffix included, reaches
        // parseInt and throws NumberFormatException.
        var property = org.bouncycastle.util.Properties.getPropertyValue("org.bouncycastle.asn1.max_limit");
        if (property != null) {
            int last = property.length() - 1;
            return switch (property.charAt(last)) {
                case 'k' -> Integer.parseInt(property.substring(0, last)) * 1024;
                case 'm' -> Integer.parseInt(property.substring(0, last)) * 1048576;
                case 'g' -> Integer.parseInt(property.substring(0, last)) * 1073741824;
                default -> Integer.parseInt(property);
            };
        } else {
            // With no property set, the JVM's maximum heap size is used, capped at
            // Integer.MAX_VALUE so the cast to int cannot overflow.
            long limit = Runtime.getRuntime().maxMemory();
            if (limit > Integer.MAX_VALUE) limit = Integer.MAX_VALUE;
            return (int) limit;
        }
    }

    /**
     * Builds a 16-word state from four constants, the key as eight little-endian words and the
     * nonce as four, then runs 20 rounds. It returns words 0 to 3 and 12 to 15 as 32 bytes without
     * adding the input state back, unlike a ChaCha20 block.
     */
    public static byte[] hChaCha20(byte[] key, byte[] nonce) {
        if (key.length != 32) throw new IllegalArgumentException("key must be 32 bytes");
        if (nonce.length != 16) throw new IllegalArgumentException("nonce must be 16 bytes");

        var x = new int[16];
        x[0] = 0x61707865; // "expa"
        x[1] = 0x3320646e; // "nd 3"
        x[2] = 0x79622d32; // "2-by"
        x[3] = 0x6b206574; // "te k"

        for (var i = 0; i < 8; i++) x[4 + i] = readLeInt(key, i * 4);
        for (var i = 0; i < 4; i++) x[12 + i] = readLeInt(nonce, i * 4);

        // Each pass is one double round: four quarter-rounds down the columns, then four along the
        // diagonals, so ten passes make 20 rounds.
        for (var i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, x);
            quarterRound(1, 5, 9, 13, x);
            quarterRound(2, 6, 10, 14, x);
            quarterRound(3, 7, 11, 15, x);

            quarterRound(0, 5, 10, 15, x);
            quarterRound(1, 6, 11, 12, x);
            quarterRound(2, 7, 8, 13, x);
            quarterRound(3, 4, 9, 14, x);
        }

        var out = new byte[32];
        for (var i = 0; i < 4; i++) writeLeInt(out, i * 4, x[i]);
        for (var i = 0; i < 4; i++) writeLeInt(out, 16 + i * 4, x[12 + i]);
        return out;
    }

    /**
     * Mixes four words of x in place with addition, xor and left rotations by 16, 12, 8 and 7. int
     * addition wraps modulo 2^32, which this arithmetic relies on.
     */
    public static void quarterRound(int a, int b, int c, int d, int[] x) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /**
     * Bytes 01 02 03 04 read as 0x04030201. Masking with 0xFF stops a byte such as 0x80 from
     * sign-extending into the upper bits.
     */
    public static int readLeInt(byte[] b, int off) {
        return ((b[off] & 0xFF)) | ((b[off + 1] & 0xFF) << 8) | ((b[off + 2] & 0xFF) << 16) | ((b[off + 3] & 0xFF) << 24);
    }

    /**
     * Inverse of readLeInt: v = 0x04030201 writes 01 02 03 04, and each cast keeps only the low
     * byte of the shifted value.
     */
    public static void writeLeInt(byte[] out, int off, int v) {
        out[off] = (byte) v;
        out[off + 1] = (byte) (v >>> 8);
        out[off + 2] = (byte) (v >>> 16);
        out[off + 3] = (byte) (v >>> 24);
    }

    /**
     * Returns ciphertext followed by a 16-byte tag (128-bit MAC), so the result is
     * plaintext.length + 16 bytes. Bytes 0 to 15 of the 24-byte nonce derive the subkey through
     * hChaCha20, and bytes 16 to 23 follow four zero bytes to form the 12-byte nonce. The subkey
     * is zeroed in finally whether or not encryption completes.
     */
    public static byte[] xChaCha20Poly1305Encrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] ad) {
        if (key.length != 32) throw new IllegalArgumentException("key must be 32 bytes, was " + key.length);
        if (nonce.length != 24) throw new IllegalArgumentException("nonce must be 24 bytes, was " + nonce.length);

        var subkey = hChaCha20(key, ArraysKt.copyOfRange(nonce, 0, 16));
        var nonce12 = ArraysKt.plus(new byte[4], ArraysKt.copyOfRange(nonce, 16, 24));

        try {
            var cipher = new ChaCha20Poly1305();
            cipher.init(true, new org.bouncycastle.crypto.params.AEADParameters(new KeyParameter(subkey, 0, 32), 128, nonce12, ad));

            var out = new byte[cipher.getOutputSize(plaintext.length)];
            var outLen = cipher.processBytes(plaintext, 0, plaintext.length, out, 0);
            cipher.doFinal(out, outLen);
            return out;
        } catch (InvalidCipherTextException e) {
            // Sealing checks no tag, so this is not reached.
            throw new IllegalStateException(e);
        } finally {
            ArraysKt.fill(subkey, (byte) 0, 0, subkey.length);
        }
    }

    /**
     * Uses the same subkey and nonce derivation as encryption and returns the plaintext,
     * ciphertext.length - 16 bytes long, or null. A key or nonce of the wrong length still throws
     * instead of returning null.
     */
    public static byte[] xChaCha20Poly1305Decrypt(byte[] key, byte[] nonce, byte[] ciphertext, byte[] ad) {
        if (key.length != 32) throw new IllegalArgumentException("key must be 32 bytes, was " + key.length);
        if (nonce.length != 24) throw new IllegalArgumentException("nonce must be 24 bytes, was " + nonce.length);
        // Input shorter than the 16-byte tag cannot carry a valid tag, so null is returned before
        // any key work.
        if (ciphertext.length < 16) return null;

        var subkey = hChaCha20(key, ArraysKt.copyOfRange(nonce, 0, 16));
        var nonce12 = ArraysKt.plus(new byte[4], ArraysKt.copyOfRange(nonce, 16, 24));

        try {
            var cipher = new ChaCha20Poly1305();
            cipher.init(false, new org.bouncycastle.crypto.params.AEADParameters(new KeyParameter(subkey, 0, 32), 128, nonce12, ad));

            var out = new byte[cipher.getOutputSize(ciphertext.length)];
            var outLen = cipher.processBytes(ciphertext, 0, ciphertext.length, out, 0);
            cipher.doFinal(out, outLen);
            return out;
        } catch (InvalidCipherTextException ignored) {
            // doFinal throws when the tag does not match the key, nonce, ciphertext and ad, and
            // that failure is turned into null, so callers must check for null.
            return null;
        } finally {
            ArraysKt.fill(subkey, (byte) 0, 0, subkey.length);
        }
    }

}
