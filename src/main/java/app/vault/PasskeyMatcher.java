package app.vault;

import J3.E_2;

import W3.l_2;

import X3.p_2;

import com.velralix.core.model.PasskeyEntry;
import com.velralix.core.model.Tombstone;

/**
 * Predicate with two modes set by the constructor: kind 0 matches tombstones against a passkey,
 * kind 1 handles an error result.
 */
public final class PasskeyMatcher implements l_2 {
    public final int kind;
    public final Object value;

    public PasskeyMatcher(PasskeyEntry entry) {
        this.kind = 0;
        this.value = entry;
    }

    public PasskeyMatcher(r4.c_2 onResult, r4.c_2.a_2 operation) {
        this.kind = 1;
        this.value = onResult;
    }

    @Override
    public final Object m(Object argument) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    PasskeyEntry entry = (PasskeyEntry) value;
                    Tombstone tombstone = (Tombstone) argument;
                    p_2.e("it", tombstone);
                    // True when the tombstone has the same credentialId as the entry, so
                    // addPasskey can select that credential's tombstones.
                    return p_2.a(tombstone.credentialId, entry.credentialId);
                }
            default:
                {
                    r4.c_2 onResult = (r4.c_2) value;
                    Throwable error = (Throwable) argument;
                    // onResult receives null whatever the throwable is.
                    onResult.a(null);
                    return E_2.a;
                }
        }
    }
}
