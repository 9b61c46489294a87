// Stand-in for Material3's AlertDialog (AlertDialogKt) under its obfuscated name: a dialog node in the
// tree, holding its title, text and buttons.
package q0;

public final class q_2 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colours, tonalElevation, properties) */
    public static void a(W3.a_2<?> onDismissRequest, B0.a_2 confirmButton, F0.h_2 modifier, B0.a_2 dismissButton, Object icon,
            B0.a_2 title, B0.a_2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        androidx.compose.runtime.ComposerImpl composition = (androidx.compose.runtime.ComposerImpl) composer;
        composition.begin("Dialog");
        for (B0.a_2 part : new B0.a_2[] {title, text, confirmButton, dismissButton}) {
            if (part != null) {
                part.h(composer, 0);
            }
        }
        composition.end();
    }
}
