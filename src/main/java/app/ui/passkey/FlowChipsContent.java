/*
 * Emits one FilterChip per value in VaultSettings.CHOICES inside a FlowRow. A chip is selected
 * when its value equals the account's autoLockSeconds. Clicking a chip runs a remembered
 * IntegerCallbackAction that carries that chip's value to onSelect. Each chip's label is a
 * remembered composable lambda built from DurationLabel for the same value.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FlowChipsContent implements Function3 {
    public final com.velralix.app.ui.VaultViewModel.UiState uiState;
    public final Function1 onSelect;

    public FlowChipsContent(com.velralix.app.ui.VaultViewModel.UiState uiState, Function1 onSelect) {
        this.uiState = uiState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.FlowRowScope flowScope = (androidx.compose.foundation.layout.FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            model.VaultSettings.Companion.getClass();
            // Chips appear in the iteration order of CHOICES, and each pass through the loop uses
            // its own remembered slot.
            Iterator<Integer> iterator = model.VaultSettings.CHOICES.iterator();
            while (iterator.hasNext()) {
                int choice = ((Number) iterator.next()).intValue();
                // Selection compares plain ints, so an autoLockSeconds outside CHOICES leaves every
                // chip unselected.
                boolean selected = uiState.account.autoLockSeconds == choice;
                Function1 onSelect = this.onSelect;
                // This uses a bitwise or rather than ||, so both changed() calls run on every pass
                // and keep their slot order fixed.
                boolean inputsChanged = composer.changed(onSelect) | composer.changed(choice);
                Object onClick = composer.rememberedValue();
                // The stored action is reused unless onSelect or choice changed or the slot is
                // still empty. Otherwise a new action bound to this choice is stored.
                cached: {
                    if (!inputsChanged) {
                        Composer.Companion.getClass();
                        if (onClick != Composer.Companion.getEmpty()) {
                            break cached;
                        }
                    }
                    onClick = new IntegerCallbackAction(choice, onSelect);
                    composer.updateRememberedValue(onClick);
                }
                // The chip shape is the theme's small shape, read from the composition local at
                // this point.
                androidx.compose.material3.ChipKt.FilterChip(selected, (Function0) onClick, ComposableLambdaKt.rememberComposableLambda(596783352, new DurationLabel(choice), composer), null, false,
                        ((androidx.compose.material3.Shapes) composer.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).small, null, null, null, composer, 384);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
