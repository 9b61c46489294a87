package app.vault;

import app.util.Base64Codec;

import kotlinx.serialization.json.Json;

/**
 * Checks on the values read from a vault file. json reads and writes its header and content.
 */
public final class FormatCheck {
    public static final FormatCheck INSTANCE = new FormatCheck();
    public static final Json json = Json.Default;

    private FormatCheck() {
    }

    /**
     * Decodes the Base64 field named label. When exactLength is given, no other length is accepted.
     * mask is the call's default-argument mask: exactLength is null where it is left out.
     */
    public static byte[] requireBytes(FormatCheck self, String label, String value, Integer exactLength, int mask) {
        byte[] bytes;
        try {
            bytes = Base64Codec.decode(value);
        } catch (IllegalArgumentException ex) {
            throw new ValidationException(label + " is not valid Base64");
        }
        if (exactLength != null && bytes.length != exactLength) {
            throw new ValidationException(label + " must be " + exactLength + " bytes, not " + bytes.length);
        }
        return bytes;
    }

    /**
     * A value in a vault file that breaks the format's rules.
     */
    public static final class ValidationException extends IllegalArgumentException {
        public ValidationException(String message) {
            super(message);
        }
    }
}
