/*
 * Card content lambda that runs inside a column scope. It picks one of two status strings from
 * deviceEnrolled and shows it in the small body style, tinted with onSurfaceVariant. While the
 * device is not enrolled, it adds a 12 dp gap and a full-width tonal button below the text.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import com.velralix.app.ui.VaultViewModel;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body that shows whether this device is enrolled. While it is not, it also shows an enroll
 * button wired to `onEnrollDevice`.
 */
public final class CardContentBody implements Function3 {
    /**
     * State captured at construction and never replaced, so a different state needs a new
     * instance.
     */
    public final VaultViewModel.UiState cardState;
    /**
     * Handed to the enroll button as its click action. It is not called anywhere in this class.
     */
    public final Function0 onEnrollDevice;

    public CardContentBody(VaultViewModel.UiState cardState, Function0 onEnrollDevice) {
        this.cardState = cardState;
        this.onEnrollDevice = onEnrollDevice;
    }

    @Override
    public final Object invoke(Object object, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) object;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws if the column scope receiver is null.
        Intrinsics.checkNotNullParameter(scope, "$this$PqCard");
        // Mask 17 checks bit 0 and bit 4. Flags of exactly 16 in those bits, with skipping
        // allowed, reuse the previous output: 16 skips, while 17 always recomposes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state is read once, so the status text and the button check test the same
            // object.
            VaultViewModel.UiState state = this.cardState;
            String status;
            if (state.deviceEnrolled) {
                // Each branch's string lookup sits in its own replace group with a distinct key.
                // When enrollment flips, the old group is replaced instead of its slots being
                // reused.
                composer.startReplaceGroup(428764097);
                status = StringResources_androidKt.stringResource(2131624024, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(428857469);
                status = StringResources_androidKt.stringResource(2131624026, composer);
                composer.endReplaceGroup();
            }
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).bodySmall;
            TextKt.Text(status, null, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    65530);
            // The enroll button exists only while not enrolled. The empty group in the other branch
            // keeps both paths balanced with the single endReplaceGroup below.
            if (!state.deviceEnrolled) {
                composer.startReplaceGroup(429154046);
                // Puts a 12 dp gap between the status text and the button.
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(Modifier.Companion, 12), composer);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                CornerBasedShape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).small;
                // The button fills the available width and uses the theme's small shape. Its label
                // comes from a shared singleton lambda.
                ButtonKt.FilledTonalButton(onEnrollDevice, fillMaxWidth, false, shape, null, null, null, ComposableSingletons.enrollDeviceLabel, composer, 805306416, 500);
            } else {
                composer.startReplaceGroup(415492377);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
