package app.util;

import java.util.Base64;

/**
 * Base64 (standard alphabet, padded) for the binary fields of the vault file and the stored account
 * record.
 */
public class Base64Codec {
    public static final Base64.Encoder encoder = Base64.getEncoder();

    public static String encode(byte[] bytes) {
        return encoder.encodeToString(bytes);
    }

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
