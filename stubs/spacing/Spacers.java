// Stand-in for Compose foundation's Spacer under a readable invented name: hands on to C5.q_2.
package spacing;

public final class Spacers {
    public static void Spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        C5.q_2.d((androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) composer);
    }

    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        Spacer(modifier, composer);
    }
}
