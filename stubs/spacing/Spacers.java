// Stand-in for Compose foundation's Spacer under a readable invented name: hands on to C5.q_2.
package spacing;

public final class Spacers {
    public static void Spacer(ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        C5.q_2.d((F0.h_2) modifier, (androidx.compose.runtime.Composer) composer);
    }

    public static void spacer(ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        Spacer(modifier, composer);
    }
}
