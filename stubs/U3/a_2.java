// Stands in for kotlin.io.CloseableKt; hands on to it.
package U3;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    // closeFinally: closes, adding a close failure to the cause when there is one.
    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
