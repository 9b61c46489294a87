/*
 * Replays one toggle row for recomposition. Each call redraws ToggleItem with the same captured
 * values and ignores the incoming changed number apart from unboxing it.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redraws SettingsScreenKt.ToggleItem with the captured entry, checked flag and callback.
 */
public final class PasskeyListScreen implements Function2 {
    /**
     * All three fields are final, so a different entry, checked value or handler needs a new
     * instance.
     */
    public final browser.BrowserCandidate entry;
    public final boolean checked;
    public final Function1 onCheckedChange;

    /**
     * The trailing changed argument is accepted but not kept.
     */
    public PasskeyListScreen(browser.BrowserCandidate entry, boolean checked, Function1 onCheckedChange, int changed) {
        this.entry = entry;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 1 rather than from changedArg, so every replay passes
        // the same value.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.ToggleItem(this.entry, this.checked, this.onCheckedChange, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
