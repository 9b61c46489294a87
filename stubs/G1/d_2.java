// Stands in for kotlinx.coroutines.JobKt (obfuscated): Job() with no parent.
package G1;

import i4.h0_2;

public final class d_2 {
    public static h0_2 b() {
        return new h0_2(null);
    }
}
