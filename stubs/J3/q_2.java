// Stands in for kotlin.ResultKt; hands on to it.
package J3;

import kotlin.ResultKt;

public final class q_2 {
    private q_2() {
    }

    // throwOnFailure
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
