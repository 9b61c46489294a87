// Stands in for kotlin.ResultKt (obfuscated); hands on to kotlin-stdlib.
package J3;

import kotlin.ResultKt;

public final class q_2 {
    private q_2() {
    }

    /** createFailure: the failure of runCatching. */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // throwOnFailure
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
