/*
 * Tests MergeCrypto, which takes a vault file and a version number and answers with a
 * MergeOutcome, and Vault.applyMerge, which folds a MergeResult into the local vault. Remote
 * copies come from reopening an encoded local file with the raw content key through ByteCopier, so
 * local and remote share one key. Calls to local.encode raise the local version between merges,
 * and that changes which outcome the same file gets.
 */
package app.crypto;

import static app.vault.VaultTest.deviceKeys;
import static app.vault.VaultTest.entry;
import static app.vault.VaultTest.newVault;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.vault.ByteCopier;
import app.vault.DeviceUnwrapper;
import app.vault.Vault;
import app.vault.VaultReader;
import app.vault.VaultReader.MergeOutcome;
import app.vault.sync.MergeResult;
import auth.crypto.HybridKem;
import com.velralix.core.model.Tombstone;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MergeCryptoTest {
    final SecureRandom random = new SecureRandom();

    @Test
    public void namesEachOutcome() {
        Vault local = newVault();
        MergeCrypto crypto = new MergeCrypto(local);
        byte[] first = local.encode(random);
        // The file was just encoded from local at version 1, so there is nothing to merge.
        assertSame(MergeOutcome.UpToDate.INSTANCE, crypto.merge(first, 1));

        // A second copy, built from the same bytes, gains a passkey that local lacks, and its file
        // then merges into a Merged outcome that carries the remote passkey list.
        Vault remote = new VaultReader(first).open(new ByteCopier(local.key));
        remote.addPasskey(entry("cred-2", 0, 20));
        MergeOutcome merged = crypto.merge(remote.encode(random), 1);
        assertEquals(remote.passkeys, ((MergeOutcome.Merged) merged).vault.passkeys);

        // One more encode raises local's version. The version-1 file passed with 2 is then
        // Skipped, and after another encode the same call turns into a VersionConflict: 2 as
        // expected and 1 as actual.
        local.encode(random);
        assertSame(MergeOutcome.Skipped.INSTANCE, crypto.merge(first, 2));
        local.encode(random);
        MergeOutcome.VersionConflict conflict = (MergeOutcome.VersionConflict) crypto.merge(first, 2);
        assertEquals(2, conflict.expected);
        assertEquals(1, conflict.actual);

        // A vault made by newVault has its own random key, so its file cannot be opened here.
        assertSame(MergeOutcome.Unresolvable.INSTANCE, crypto.merge(newVault().encode(random), 1));
        byte[] damaged = first.clone();
        // Flipping the lowest bit of the last byte reads as Corrupt. Three bytes that are no vault
        // at all read as InvalidInput, with a reason.
        damaged[damaged.length - 1] ^= 1;
        assertSame(MergeOutcome.Corrupt.INSTANCE, crypto.merge(damaged, 1));
        assertEquals("not a vault file", ((MergeOutcome.InvalidInput) crypto.merge(new byte[]{1, 2, 3}, 1)).reason);
    }

    @Test
    public void applyMergeTakesTheMergedListsAndTheRemoteDevice() {
        Vault local = newVault();
        local.addPasskey(entry("cred-1", 1, 10));
        byte[] first = local.encode(random);
        Vault remote = new VaultReader(first).open(new ByteCopier(local.key));
        // Remote gets a device and a passkey, and two more encodes take it from version 1 to 3.
        HybridKem.KeyPair laptop = deviceKeys();
        Vault.addDevice(remote, "laptop", "Laptop", laptop.publicKey);
        remote.addPasskey(entry("cred-2", 0, 20));
        remote.encode(random);
        remote.encode(random);

        // A hand-built result holding both passkeys, one tombstone and the remote's devices.
        MergeResult result = new MergeResult(List.of(entry("cred-1", 1, 10), entry("cred-2", 0, 20)), List.of(new Tombstone("cred-0", 5)), remote.devices, new ArrayList<>());
        // The first apply changes local and returns true. The same result a second time changes
        // nothing and returns false.
        assertTrue(local.applyMerge(result, remote));
        assertFalse(local.applyMerge(result, remote));
        // Local takes the remote's version 3, which is above its own 1.
        assertEquals(3, local.version);
        assertEquals(result.tombstones, local.tombstones);

        // The merged file opens on the laptop, enrolled only on the other copy, and is above both versions.
        Vault opened = new VaultReader(local.encode(random)).open(new DeviceUnwrapper(laptop.publicKey, laptop.privateKey, "laptop"));
        // The encode moves the version one past 3.
        assertEquals(4, opened.version);
        assertEquals(result.passkeys, opened.passkeys);
    }
}
