/*
 * Composable lambda that draws the filled settings gear, tinted with the theme's onSurfaceVariant
 * color. On first use it builds the 24 by 24 vector from path commands, stores it in a static
 * field, and reads it from there afterwards. The path is one closed gear outline followed by a
 * circle at its center.
 */
package app.ui.passkey;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Icon content lambda that draws the settings gear, built lazily and shared through
 * SettingsKt._settings.
 */
public final class SettingsIconContent implements Function2 {
    @Override
    public final Object invoke(Object object, Object changedArg) {
        Composer composer = (Composer) object;
        // When the low change bits equal 2 and skipping is allowed, the gear already drawn is
        // kept.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector settings = SettingsKt._settings;
            // The settings gear vector is built once and cached.
            if (settings == null) {
                // Sets a default size of 24 by 24 dp on a 24 by 24 viewport, so path coordinates
                // map one to one onto dp.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.DefaultFillType;
                long black = Color.Black;
                // The path is filled solid black. Icon replaces this with its own tint when it
                // draws.
                SolidColor fill = new SolidColor(black);
                PathBuilder path = new PathBuilder();
                // The outer gear outline starts here. Relative commands are offsets from the
                // current point, and the close at the end of the outline returns to this same
                // point.
                path.moveTo(19.14F, 12.94F);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.horizontalLineToRelative(-3.84F);
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                // Absolute curves are appended straight to the builder's node list. They must go
                // in at this exact point so they fall between the surrounding builder calls in
                // drawing order.
                PathNode.CurveTo curve = new PathNode.CurveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                ArrayList<PathNode> nodes = path.nodes;
                nodes.add(curve);
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                nodes.add(new PathNode.CurveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F));
                path.lineToRelative(2.03F, 1.58F);
                nodes.add(new PathNode.CurveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F));
                path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.horizontalLineToRelative(3.84F);
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                path.lineTo(19.14F, 12.94F);
                path.close();
                // Second subpath: a circle of radius 3.6 around (12, 12). Starting at (12, 15.6),
                // the first relative curve by (-3.6, -3.6) ends at (8.4, 12), and the next two
                // reach (12, 8.4) and (15.6, 12).
                path.moveTo(12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                // Closes the circle back at its starting point (12, 15.6).
                nodes.add(new PathNode.ReflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F));
                path.close();
                // Both subpaths go into one path, sharing the single fill.
                ImageVector.Builder.addPath(builder, nodes, fill);
                settings = builder.build();
                // Stored for later calls, so the null check above fails from then on and the path
                // is not rebuilt.
                SettingsKt._settings = settings;
            }
            // The description comes from a string resource, and the tint comes from the current
            // color scheme at each composition.
            IconKt.Icon(settings, StringResources_androidKt.stringResource(2131623966, composer), null, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
