// Stand-in for Material3's AlertDialog (AlertDialogKt) under its obfuscated name: a dialog node in the
// tree, holding its title, text and buttons.
package q0;

public final class q_2 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colours, tonalElevation, properties) */
    public static void a(W3.a_2<?> onDismissRequest, androidx.compose.runtime.internal.ComposableLambdaImpl confirmButton, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl dismissButton, Object icon,
            androidx.compose.runtime.internal.ComposableLambdaImpl title, androidx.compose.runtime.internal.ComposableLambdaImpl text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        androidx.compose.runtime.ComposerImpl composition = (androidx.compose.runtime.ComposerImpl) composer;
        composition.begin("Dialog");
        for (androidx.compose.runtime.internal.ComposableLambdaImpl part : new androidx.compose.runtime.internal.ComposableLambdaImpl[] {title, text, confirmButton, dismissButton}) {
            if (part != null) {
                part.h(composer, 0);
            }
        }
        composition.end();
    }
}
