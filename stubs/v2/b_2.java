// Stands in for androidx.tracing.Trace (obfuscated); hands on to android.os.Trace.
package v2;

import android.os.Trace;

public final class b_2 {
    /** isEnabled. */
    public static boolean a() {
        return Trace.isEnabled();
    }
}
