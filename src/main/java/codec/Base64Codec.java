package codec;

/**
 * app.util.Base64Codec under the name the vault imports.
 */
public final class Base64Codec extends app.util.Base64Codec {
}
