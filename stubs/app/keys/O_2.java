// Stand-in for Material3's Switch (SwitchKt) under another obfuscated name: the same switch node.
package app.keys;

public final class O_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors); the call gives no defaults mask, and the switch stays enabled. */
    public static void a(boolean checked, W3.l_2 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.a_2.a(checked, onCheckedChange, modifier, enabled, null, composer, changed, 16);
    }
}
