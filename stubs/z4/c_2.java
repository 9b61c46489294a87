// Stands in for okhttp3.internal.Util; hands on to it.
package z4;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c_2 {
    private c_2() {
    }

    // checkDuration: the duration in milliseconds.
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
