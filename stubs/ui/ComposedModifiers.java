// Stand-in for Compose UI's ComposedModifierKt under a readable invented name: hands on to F0.g_2.
package ui;

public final class ComposedModifiers {
    public static Modifier materializeModifier(Modifier modifier, androidx.compose.runtime.Composer composer) {
        return F0.g_2.c((F0.h_2) modifier, (androidx.compose.runtime.Composer) composer);
    }
}
