/*
 * Frame of a suspended lockNow call with its Mutex, step label and resume result; when resumed it
 * passes itself back to lockNow.
 */
package app.vault.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.velralix.app.data.VaultRepository", f = "VaultRepository.kt", l = {808}, m = "lockNow")
public final class LockNowContinuation extends ContinuationImpl {

    public final VaultRepository repository;

    public Object result;

    public int label;

    public Mutex mutex;

    public LockNowContinuation(VaultRepository vaultRepository, kotlin.coroutines.Continuation c) {
        super(c);
        this.repository = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in, so label's lower bits are kept across resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.lockNow(this);
    }
}
