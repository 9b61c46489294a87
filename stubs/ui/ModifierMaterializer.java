// Stand-in for Compose UI's ComposedModifierKt under a second readable invented name: hands on to F0.g_2.
package ui;

public final class ModifierMaterializer {
    public static UiModifier materialize(Modifier modifier, androidx.compose.runtime.Composer composer) {
        return F0.g_2.c((F0.h_2) modifier, (androidx.compose.runtime.Composer) composer);
    }
}
