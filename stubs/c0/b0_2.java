// Stand-in for Compose foundation's RowKt under its obfuscated name.
package c0;

public final class b0_2 {
    /** rowMeasurePolicy */
    public static d0_2 a(b_2.e_2 horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new d0_2();
    }
}
