// Stand-in for Material3's Switch (SwitchKt) under an obfuscated name: a switch node, checked or not,
// whose click hands the other value to onCheckedChange. Bit 4 of defaults leaves enabled at true.
package androidx.compose.material3;

public final class a_2 {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors) */
    @SuppressWarnings("unchecked")
    public static void a(boolean checked, W3.l_2 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        compose.ComposeTree.Node node = ((androidx.compose.runtime.ComposerImpl) composer).node("Switch");
        node.checked = checked;
        node.onValueChange = onCheckedChange;
        node.enabled = (defaults & 16) != 0 || enabled;
    }
}
