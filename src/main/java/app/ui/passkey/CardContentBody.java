package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import com.velralix.app.ui.VaultViewModel;

import arrange.ColumnScope;
import core.Unit;
import functions.ActionCallback;
import functions.TripleCallback;
import jvm.Intrinsics;
import material.Buttons;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.ShapeLocals;
import material.Shapes;
import material.Texts;
import material.Typography;
import material.TypographyLocals;
import resources.StringResources;
import runtime.Composer;
import shape.CornerBasedShape;
import spacing.Spacers;
import text.TextStyle;
import ui.Modifier;

/**
 * Card body that shows a status line for the vault. While the vault is locked it also shows an
 * unlock button wired to `onAction`.
 */
public final class CardContentBody implements TripleCallback {
    public final VaultViewModel.UiState cardState;
    public final W3.a_2 onAction;

    public CardContentBody(VaultViewModel.UiState cardState, W3.a_2 onAction) {
        this.cardState = cardState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object numObj) {
        ColumnScope p1 = (ColumnScope) object;
        Composer p2 = (Composer) object2;
        int changed = (Integer) numObj;
        Intrinsics.checkNotNullParameter("$this$PqCard", p1);
        // The mask 17 is 1|16. Skipping needs bit 4 set and bit 0 (forced recomposition) clear.
        if ((changed & 17) == 16 && p2.getSkipping()) {
            p2.skipToGroupEnd();
        } else {
            VaultViewModel.UiState state = this.cardState;
            String str;
            // Each branch has its own replace group, opened and closed here, so only the string
            // lookup differs between them.
            if (state.unlocked) {
                p2.startReplaceGroup(428764097);
                str = StringResources.stringResource(2131624024, p2);
                p2.endReplaceGroup();
            } else {
                p2.startReplaceGroup(428857469);
                str = StringResources.stringResource(2131624026, p2);
                p2.endReplaceGroup();
            }
            TextStyle style = ((Typography) p2.consume(TypographyLocals.LocalTypography)).bodySmall;
            Texts.Text(str, null, ((ColorScheme) p2.consume(ColorSchemeLocals.LocalColorScheme)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, p2, 0, 0,
                    65530);
            // The unlock button exists only while locked. The empty group in the other branch
            // keeps both paths balanced with the single endReplaceGroup below.
            if (!state.unlocked) {
                p2.startReplaceGroup(429154046);
                Spacers.Spacer(androidx.compose.foundation.layout.e_2.b(Modifier.Companion, 12), p2);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.e_2.a;
                CornerBasedShape shape = ((Shapes) p2.consume(ShapeLocals.LocalShapes)).small;
                Buttons.FilledTonalButton(onAction, fillMaxWidth, false, shape, null, null, null, ComposableSingletons.enrollDeviceLabel, p2, 805306416, 500);
            } else {
                p2.startReplaceGroup(415492377);
            }
            p2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
