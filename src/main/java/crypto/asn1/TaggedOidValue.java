package crypto.asn1;

import N4.C_2;
import N4.H_2;
import N4.o0_2;
import N4.s0_2;
import N4.t_2;
import N4.v0_2;
import N4.v_2;
import N4.z_2;

/**
 * An OID paired with a value that is held in tagged form when encoded.
 */
public final class TaggedOidValue extends t_2 {

    public t_2 taggedValue;
    public v_2 oid;

    public static TaggedOidValue getInstance(t_2 asn1Obj) {
        if (asn1Obj instanceof TaggedOidValue)
            return (TaggedOidValue) asn1Obj;
        if (asn1Obj != null) {
            C_2 aSN1Sequence = C_2.w(asn1Obj);
            TaggedOidValue taggedOidValue = new TaggedOidValue();
            // Element 0 is read as the OID and element 1 as the tagged wrapper whose content is
            // kept.
            taggedOidValue.oid = v_2.x(aSN1Sequence.x(0));
            taggedOidValue.taggedValue = H_2.w(aSN1Sequence.x(1)).v();
            return taggedOidValue;
        }
        return null;
    }

    @Override
    public z_2 c() {
        // Re-wraps taggedValue under tag 0, the counterpart of the unwrap in getInstance.
        return new s0_2(oid, new v0_2(true, 0, taggedValue));
    }

    public TaggedOidValue(){}

    public TaggedOidValue(v_2 oid, o0_2 tagged) {
        this.oid = oid;
        this.taggedValue = tagged;
    }
}
