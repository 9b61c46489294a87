// Stand-in for Material icons' SettingsKt: _settings, the backing field of Icons.Filled.Settings, which
// its caller builds once.
package androidx.compose.material.icons.filled;

public final class SettingsKt {
    public static androidx.compose.ui.graphics.vector.ImageVector _settings;
}
