/*
 * Frame of a suspended syncUnattended call, keeping a Vault, a version number, its Mutex, step
 * label and resume result, and re-entering syncUnattended with itself when resumed.
 */
package app.vault.sync;

import app.vault.Vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.velralix.app.data.VaultRepository", f = "VaultRepository.kt", l = {808, 606}, m = "syncUnattended")
public final class SyncUnattendedContinuation extends ContinuationImpl {

    public final VaultRepository repository;

    public Object result;

    public int label;

    public Mutex mutex;

    public Vault vault;

    public int version;

    public SyncUnattendedContinuation(VaultRepository vaultRepository, kotlin.coroutines.Continuation c) {
        super(c);
        this.repository = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit keeps label's lower bits intact for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncUnattended(this);
    }
}
