package app.vault.sync;

import frames.ContinuationFrame;
import frames.FrameInfo;

import locks.SuspendMutex;

@FrameInfo(c = "com.velralix.app.data.VaultRepository", f = "VaultRepository.kt", l = {808}, m = "create")
public final class CreateContinuation extends ContinuationFrame {

    public final VaultRepository repository;

    public char[] password;

    public int label;

    public SuspendMutex mutex;

    public Object result;

    public CreateContinuation(VaultRepository vaultRepository, kotlin.coroutines.Continuation c) {
        super(c);
        this.repository = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.create(null, this);
    }
}
