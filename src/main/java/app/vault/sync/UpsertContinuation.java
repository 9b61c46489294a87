package app.vault.sync;

import com.velralix.core.model.PasskeyEntry;

import frames.ContinuationFrame;
import frames.FrameInfo;

import locks.SuspendMutex;

@FrameInfo(c = "com.velralix.app.data.VaultRepository", f = "VaultRepository.kt", l = {808}, m = "upsert")
public final class UpsertContinuation extends ContinuationFrame {

    public PasskeyEntry entry;

    public final VaultRepository repository;

    public Object result;

    public int label;

    public SuspendMutex mutex;

    public UpsertContinuation(VaultRepository vaultRepository, kotlin.coroutines.Continuation c) {
        super(c);
        this.repository = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.upsert(null, this);
    }
}
