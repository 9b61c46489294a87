// Stands in for androidx.work.Logger (obfuscated): debug lines go to android.util.Log.
package y2;

import android.util.Log;

public class k {
    private static final k INSTANCE = new k();

    /** get. */
    public static k d() {
        return INSTANCE;
    }

    /** tagWithPrefix: "WM-" and the tag, cut to Android's 23-character tag limit. */
    public static String f(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** debug. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
