/*
 * Composable content lambda that draws the auto-mirrored back arrow through Material3's Icon. The
 * icon is labeled by a string resource and tinted with the current color scheme's onSurface. The
 * vector is built only while the static ArrowBackKt._arrowBack field is still null, and is then
 * stored there, so later invocations reuse the same ImageVector and never rebuild its path.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class BackArrowIconContent implements Function2 {
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // Returns early only when bit 1 of the changed value is set, bit 0 is clear and the
        // composer allows skipping; skipToGroupEnd then keeps the icon that was emitted earlier.
        if ((((Integer) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Builds the back arrow vector once and caches it
        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.automirrored.filled.ArrowBackKt._arrowBack;
        if (icon == null) {
            // Default size and viewport are both 24 by 24, and the true argument turns on
            // auto-mirroring so the arrow flips in right-to-left layouts.
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int pathFillType = androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType;
            androidx.compose.ui.graphics.Color.Companion.getClass();
            androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black);
            androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
            androidx.compose.ui.graphics.StrokeJoin.Companion.getClass();
            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
            // The outline runs from (20,11) left to (7.83,11), up to (13.42,5.41) and (12,4), to
            // the tip at (4,12), then to (12,20), (13.41,18.59) and back to (7.83,13). It goes
            // right to (20,13) and up 2 to the start, which gives a shaft between y 11 and 13 and
            // a head pointing left.
            path.moveTo(20.0f, 11.0f);
            path.nodes.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(7.83f));
            path.lineToRelative(5.59f, -5.59f);
            path.lineTo(12.0f, 4.0f);
            path.lineToRelative(-8.0f, 8.0f);
            path.lineToRelative(8.0f, 8.0f);
            path.lineToRelative(1.41f, -1.41f);
            path.lineTo(7.83f, 13.0f);
            ArrayList<androidx.compose.ui.graphics.vector.PathNode> nodes = path.nodes;
            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(20.0f));
            path.verticalLineToRelative(-2.0f);
            path.close();
            androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath(builder, nodes, fill);
            icon = builder.build();
            androidx.compose.material.icons.automirrored.filled.ArrowBackKt._arrowBack = icon;
        }
        androidx.compose.ui.graphics.vector.ImageVector arrowIcon = icon;
        String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623976, composer);
        // Reading LocalColorScheme through consume makes this lambda recompose when the theme's
        // color scheme changes.
        androidx.compose.material3.ColorScheme colorScheme = (androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
        androidx.compose.material3.IconKt.Icon(arrowIcon, description, null, colorScheme.onSurface, composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
