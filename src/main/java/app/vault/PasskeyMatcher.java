package app.vault;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import com.velralix.core.model.PasskeyEntry;
import com.velralix.core.model.Tombstone;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.MutexImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate with two modes set by the constructor: kind 0 matches tombstones against a passkey,
 * kind 1 unlocks a mutex when a waiter for it is cancelled.
 */
public final class PasskeyMatcher implements Function1 {
    public final int kind;
    public final Object value;

    public PasskeyMatcher(PasskeyEntry entry) {
        this.kind = 0;
        this.value = entry;
    }

    public PasskeyMatcher(MutexImpl mutex, CancellableContinuation continuation) {
        this.kind = 1;
        this.value = mutex;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    PasskeyEntry entry = (PasskeyEntry) value;
                    Tombstone tombstone = (Tombstone) argument;
                    Intrinsics.checkNotNullParameter(tombstone, "it");
                    // True when the tombstone has the same credentialId as the entry, so
                    // addPasskey can select that credential's tombstones.
                    return Intrinsics.areEqual(tombstone.credentialId, entry.credentialId);
                }
            default:
                {
                    MutexImpl mutex = (MutexImpl) value;
                    Throwable error = (Throwable) argument;
                    // The mutex is unlocked (with no owner) whatever the throwable is.
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
