package app.ui.passkey;

import androidx.compose.runtime.MutableState;
import com.velralix.core.model.PasskeyEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 writes a string into a state and returns kotlin.Unit.INSTANCE. Any other kind compares a candidate
 * with the selected entry by id alone and returns a Boolean, so entries differing only in other
 * fields still match.
 */
public final class ValueSetterOrComparator implements Function1 {
    public final int kind;
    public final Object payload;

    public ValueSetterOrComparator(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                MutableState textState = (MutableState) payload;
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "it");
                textState.setValue(text);
                return kotlin.Unit.INSTANCE;
            default:
                PasskeyEntry selected = (PasskeyEntry) payload;
                PasskeyEntry candidate = (PasskeyEntry) argument;
                Intrinsics.checkNotNullParameter(candidate, "it");
                return Boolean.valueOf(Intrinsics.areEqual(candidate.credentialId, selected.credentialId));
        }
    }
}
