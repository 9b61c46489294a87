// Stand-in for Kotlin's ResultKt under its obfuscated name; hands on to kotlin-stdlib.
package J3;

import kotlin.ResultKt;

public final class q_2 {
    /** createFailure: the failure of runCatching. */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
