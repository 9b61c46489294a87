package app.vault.sync;

import app.vault.Vault;

import frames.ContinuationFrame;
import frames.FrameInfo;

import locks.SuspendLock;

@FrameInfo(c = "com.velralix.app.data.VaultRepository", f = "VaultRepository.kt", l = {808, 606}, m = "syncUnattended")
public final class SyncUnattendedContinuation extends ContinuationFrame {

    public final VaultRepository repository;

    public Object result;

    public int label;

    public SuspendLock mutex;

    public Vault vault;

    public int version;

    public SyncUnattendedContinuation(VaultRepository vaultRepository, kotlin.coroutines.Continuation c) {
        super(c);
        this.repository = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncUnattended(this);
    }
}
