/*
 * The behaviour of this Function1 depends on kind. With kind 0, captured is treated as a
 * MutableState, the String argument is stored in it and Unit is returned. With any other kind,
 * captured is treated as a credential id string, and the result says whether a PasskeyEntry's
 * credentialId equals it.
 */
package app.ui.passkey;

import androidx.compose.runtime.MutableState;
import com.velralix.core.model.PasskeyEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueOrPasskeyMatcher implements Function1 {
    /**
     * Chooses the branch: only 0 is special-cased, and every other value selects the matcher.
     */
    public final int kind;
    public final Object captured;

    public ValueOrPasskeyMatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    MutableState valueState = (MutableState) captured;
                    String it = (String) arg;
                    // The null check throws on a null argument before the state is touched.
                    Intrinsics.checkNotNullParameter(it, "it");
                    valueState.setValue(it);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String passkeyId = (String) captured;
                    PasskeyEntry it = (PasskeyEntry) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise.
                    // For example, credentialId "k1" with passkeyId "k1" gives true, and "k1" with
                    // "k2" gives false. The Boolean is boxed as the returned Object.
                    return Intrinsics.areEqual(it.credentialId, passkeyId);
                }
        }
    }
}
