/*
 * Frame of a suspended restoreFromRemote call, carrying the password, a version number, an
 * AccountRecord, its Mutex, step label and resume result between suspension points, and
 * re-entering restoreFromRemote with itself when resumed.
 */
package app.vault.sync;

import app.vault.sync.AccountRepository.AccountRecord;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.velralix.app.data.VaultRepository", f = "VaultRepository.kt", l = {808, 147}, m = "restoreFromRemote")
public final class RestoreFromRemoteContinuation extends ContinuationImpl {

    public final VaultRepository repository;

    public Object result;

    public char[] password;

    public int label;

    public int version;

    public Mutex mutex;

    public AccountRecord account;

    public RestoreFromRemoteContinuation(VaultRepository vaultRepository, kotlin.coroutines.Continuation c) {
        super(c);
        this.repository = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The password argument is null; this frame's password field is the copy it carries.
        return this.repository.restoreFromRemote(null, this);
    }
}
