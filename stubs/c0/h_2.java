// Stand-in for Compose foundation's ColumnKt under its obfuscated name.
package c0;

public final class h_2 {
    /** columnMeasurePolicy */
    public static j_2 a(b_2.l_2 verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new j_2();
    }
}
