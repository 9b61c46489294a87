// Stands in for kotlin.ExceptionsKt (obfuscated); hands on to kotlin-stdlib.
package J3;

import kotlin.ExceptionsKt;

public final class f_2 {
    /** addSuppressed. */
    public static void b(Throwable main, Throwable suppressed) {
        ExceptionsKt.addSuppressed(main, suppressed);
    }
}
