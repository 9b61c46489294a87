// Stand-in for Material icons' Icons.Filled.Settings backing field under a readable invented name: the built image, once built.
package icons;

public final class SettingsIcon {
    public static vector.ImageVector cached;
}
