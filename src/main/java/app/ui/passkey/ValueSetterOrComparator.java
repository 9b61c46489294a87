package app.ui.passkey;

import com.velralix.core.model.PasskeyEntry;

/**
 * Kind 0 writes a string into a state and returns J3.E_2.a. Any other kind compares a candidate
 * with the selected entry by id alone and returns a Boolean, so entries differing only in other
 * fields still match.
 */
public final class ValueSetterOrComparator implements W3.l_2 {
    public final int kind;
    public final Object payload;

    public ValueSetterOrComparator(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object m(Object obj) {
        int i = this.kind;
        Object it = this.payload;
        switch (i) {
            case 0:
                t0.p0_2 mutableState = (t0.p0_2) it;
                String str = (String) obj;
                X3.p_2.e("it", str);
                mutableState.setValue(str);
                return J3.E_2.a;
            default:
                PasskeyEntry selected = (PasskeyEntry) it;
                PasskeyEntry candidate = (PasskeyEntry) obj;
                X3.p_2.e("it", candidate);
                return Boolean.valueOf(X3.p_2.a(candidate.id, selected.id));
        }
    }
}
