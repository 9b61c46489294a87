/*
 * Frame of a suspended importVault call, holding the imported data, password, Mutex, step label
 * and resume result between steps.
 */
package app.vault.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.velralix.app.data.VaultRepository", f = "VaultRepository.kt", l = {808}, m = "importVault")
public final class ImportVaultContinuation extends ContinuationImpl {

    public byte[] data;

    public final VaultRepository repository;

    public Object result;

    public char[] password;

    public int label;

    public Mutex mutex;

    public ImportVaultContinuation(VaultRepository vaultRepository, kotlin.coroutines.Continuation c) {
        super(c);
        this.repository = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are passed as null; the frame's data and password fields are what it
        // carries for them.
        return this.repository.importVault(null, null, this);
    }
}
