/*
 * Label content for a row-scoped button, chosen by kind. Kind 0 shows one string resource as a
 * plain Text, and any other kind shows a second string resource with explicit alignment and one
 * more non-default argument. Both paths throw on a null receiver scope and skip when the changed
 * bits and the composer allow it.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelContent implements Function3 {
    /**
     * Fixed at construction; only 0 selects the first branch, and every other value takes the
     * default branch.
     */
    public final int kind;

    public ButtonLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rawScope, Object rawComposer, Object rawChanged) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rawScope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = (Integer) rawChanged;
                // The string is only the receiver name used in the exception message when scope is
                // null.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // 17 = 16+1. It returns early only when bit 4 is set, bit 0 is clear, and getSkipping()
                // holds.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624201, composer);
                    // 131070 = 2^17 - 2 sets every default bit except bit 0, so all arguments
                    // after the label fall back to Text's defaults.
                    androidx.compose.material3.TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rawScope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = (Integer) rawChanged;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624211, composer);
                    // 131070 - 122366 = 8704 = 8192 + 512, so bits 9 and 13 are cleared from the
                    // default mask and the two parameters given TextAlign(3) and 2 keep those
                    // values instead of defaults.
                    androidx.compose.ui.text.style.TextAlign.Companion.getClass();
                    // Unlike the first label, this passes TextAlign(3) and 2 where that one passes
                    // null and 0, and its masks are 3072 and 122366.
                    androidx.compose.material3.TextKt.Text(label, null, 0L, 0L, null, 0L, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 2, 0, null, composer, 0, 3072, 122366);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
