// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name; hands on to kotlin-stdlib.
package X3;

public final class p_2 {
    /** checkNotNullParameter, called here with the name first. */
    public static void e(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
