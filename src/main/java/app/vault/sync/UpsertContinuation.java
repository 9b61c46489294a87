/*
 * Frame of a suspended upsert call, keeping the PasskeyEntry, its Mutex, step label and resume
 * result, and re-entering upsert with itself when resumed.
 */
package app.vault.sync;

import com.velralix.core.model.PasskeyEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.velralix.app.data.VaultRepository", f = "VaultRepository.kt", l = {808}, m = "upsert")
public final class UpsertContinuation extends ContinuationImpl {

    public PasskeyEntry entry;

    public final VaultRepository repository;

    public Object result;

    public int label;

    public Mutex mutex;

    public UpsertContinuation(VaultRepository vaultRepository, kotlin.coroutines.Continuation c) {
        super(c);
        this.repository = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The entry argument is null here; this frame's entry field is the one it carries.
        return this.repository.upsert(null, this);
    }
}
