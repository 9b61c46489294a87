package app.crypto;

import app.vault.ByteCopier;
import app.vault.Vault;
import app.vault.VaultReader;
import app.vault.VaultReader.MergeOutcome;

import java.util.Arrays;

/**
 * Opens a vault file fetched from the server for a merge into the local vault: it must be signed
 * with the local vault's signing key and open with the local vault key. lastKnownVersion is the
 * version both copies held at the last sync.
 */
public final class MergeCrypto {
    public final Vault local;

    public MergeCrypto(Vault local) {
        this.local = local;
    }

    public final MergeOutcome merge(byte[] bytes, long lastKnownVersion) {
        VaultReader reader;
        Vault remote;
        try {
            reader = new VaultReader(bytes);
            if (!Arrays.equals(reader.publicKey, local.publicKey)) {
                return MergeOutcome.Unresolvable.INSTANCE;
            }
            remote = reader.open(new ByteCopier(local.key));
        } catch (SecurityException ex) {
            return MergeOutcome.Corrupt.INSTANCE;
        } catch (IllegalArgumentException ex) {
            // Framing, size limits, JSON and field checks all throw IllegalArgumentException.
            return new MergeOutcome.InvalidInput(String.valueOf(ex.getMessage()));
        }
        long remoteVersion = remote.version;
        boolean localChanged = local.version != lastKnownVersion;
        if (remoteVersion < lastKnownVersion || (remoteVersion == lastKnownVersion && !localChanged)) {
            remote.wipe();
            if (remoteVersion == lastKnownVersion) {
                return MergeOutcome.UpToDate.INSTANCE;
            }
            return localChanged ? new MergeOutcome.VersionConflict(lastKnownVersion, remoteVersion) : MergeOutcome.Skipped.INSTANCE;
        }
        return new MergeOutcome.Merged(remote);
    }
}
