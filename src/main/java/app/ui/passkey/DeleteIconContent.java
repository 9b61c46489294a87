/*
 * Composable content that draws an 18-unit delete icon tinted with AppColors.mutedText and
 * labelled with the vault_clear string. The vector is read from the static _delete field in the
 * material icons DeleteKt. If that field is null, the vector is built from two subpaths, a can
 * body and a lid, and stored back there. Later calls, and any other code that reads the field,
 * then reuse the same instance.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import com.velralix.app.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class DeleteIconContent implements Function2 {
    public /* synthetic */ DeleteIconContent() {
    }

    // Delete icon tinted with the subtle text colour; the vector is built on first use and cached
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the change flags equal 2 in their low two bits and the composer allows skipping,
        // nothing changed, so the group is skipped and the previous icon stays on screen.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.vector.ImageVector deleteIcon = androidx.compose.material.icons.filled.DeleteKt._delete;
            if (deleteIcon == null) {
                // Sets a 24 by 24 size and viewport named "Filled.Delete", so the path coordinates
                // below are in a 0 to 24 grid.
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType;
                androidx.compose.ui.graphics.Color.Companion.getClass();
                long fillColor = androidx.compose.ui.graphics.Color.Black;
                // The black fill only fills in the shape; Icon draws it with the tint passed at
                // the end, so the final colour comes from there.
                androidx.compose.ui.graphics.SolidColor brush = new androidx.compose.ui.graphics.SolidColor(fillColor);
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                androidx.compose.ui.graphics.StrokeJoin.Companion.getClass();
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                // Can body trace: start at (6,19), curve to (8,21), go right 8 to (16,21), curve
                // to (18,19), go up to y=7, left to x=6, then down 12 back to y=19 and close.
                path.moveTo(6.0f, 19.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(8.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                // This is the builder's own node list, so adding absolute VerticalTo and
                // HorizontalTo nodes here keeps them in order with the relative commands.
                ArrayList<androidx.compose.ui.graphics.vector.PathNode> nodes = path.nodes;
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(7.0f));
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(6.0f));
                path.verticalLineToRelative(12.0f);
                path.close();
                // Lid trace: from (19,4) left 3.5 to 15.5, diagonal to (14.5,3), left 5 to 9.5,
                // diagonal to (8.5,4), across to x=5, down to y=6, right 14 to x=19, up to y=4,
                // close.
                path.moveTo(19.0f, 4.0f);
                path.horizontalLineToRelative(-3.5f);
                path.lineToRelative(-1.0f, -1.0f);
                path.horizontalLineToRelative(-5.0f);
                path.lineToRelative(-1.0f, 1.0f);
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(5.0f));
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(14.0f);
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(4.0f));
                path.close();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath(builder, nodes, brush);
                deleteIcon = builder.build();
                // Caches the built vector, so the path is only rebuilt while the field is still
                // null.
                androidx.compose.material.icons.filled.DeleteKt._delete = deleteIcon;
            }
            androidx.compose.material3.IconKt.Icon(deleteIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vault_clear, composer), androidx.compose.foundation.layout.SizeKt.size(androidx.compose.ui.Modifier.Companion, 18), theme.AppColors.mutedText, composer, 3456, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
