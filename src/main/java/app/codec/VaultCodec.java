package app.codec;

import java.io.ByteArrayOutputStream;

/**
 * Framing of the vault file: MAGIC, then the header, the ciphertext and the signature, each after
 * its length as 4 big-endian bytes.
 */
public final class VaultCodec {
    public static final byte[] MAGIC = {'V', 'E', 'L', 'R', 'A', 'L', 'I', 'X'};

    public static void writeLength(int length, ByteArrayOutputStream out) {
        out.write(length >>> 24);
        out.write(length >>> 16);
        out.write(length >>> 8);
        out.write(length);
    }

    /**
     * Bytes that do not form a vault file, or a vault that cannot be written as one.
     */
    public static class VaultEncodingException extends IllegalArgumentException {
        public VaultEncodingException(String message) {
            super(message);
        }
    }

    /**
     * A part, or the whole file, over the format's size limits.
     */
    public static final class SizeLimitException extends VaultEncodingException {
        public SizeLimitException(String message) {
            super(message);
        }
    }
}
