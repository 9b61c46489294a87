// Stand-in for Compose foundation's Spacer (SpacerKt) under its obfuscated name: empty space, no node.
package C5;

public final class q_2 {
    public static void d(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
    }
}
