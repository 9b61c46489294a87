// Stands in for androidx.tracing.Trace (obfuscated); hands on to android.os.Trace.
package v2;

import android.os.Trace;

public final class a_2 {
    /** beginSection. */
    public static void a(String label) {
        Trace.beginSection(label);
    }
}
