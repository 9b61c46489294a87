package codec;

/**
 * app.codec.VaultCodec under the name the vault imports.
 */
public final class VaultFormat extends app.codec.VaultCodec {
}
