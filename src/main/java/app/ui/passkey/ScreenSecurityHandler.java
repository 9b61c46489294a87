/*
 * For kind 0, the invoke argument is ignored and value must be a Context. For other kinds, value
 * must be a PasskeyEntry and the argument a Vault, and invoke returns Unit. A value or argument of
 * the wrong type for the kind fails with ClassCastException.
 */
package app.ui.passkey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

import com.velralix.core.model.PasskeyEntry;

import app.vault.Vault;
import kotlin.jvm.functions.Function1;

// Kind 0 sets FLAG_SECURE on the hosting activity's window; any other kind adds the held passkey to a vault.
public final class ScreenSecurityHandler implements Function1 {
    public final int kind;
    public final Object value;

    public ScreenSecurityHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
            {
                Context context = (Context)value;
                // Locate hosting activity from composition context
                Context activityContext = context;
                // Unwraps ContextWrapper layers until it reaches an Activity or a context that is
                // not a wrapper; for example, a theme wrapper around an Activity takes one step,
                // while an application context ends with no Activity.
                while (activityContext instanceof ContextWrapper && !(activityContext instanceof Activity)) {
                    ContextWrapper wrapper = (ContextWrapper) activityContext;
                    activityContext = wrapper.getBaseContext();
                }
                Activity activity = activityContext instanceof Activity ? (Activity)activityContext : null;
                // Add the flag only when a window exists.
                int secureFlag = WindowManager.LayoutParams.FLAG_SECURE;
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    window.addFlags(secureFlag);
                }
                // SecureFlagReset receives null when no window was found, and in that case no flag
                // was added.
                return new SecureFlagReset(window);
            }
            default:
            {
                PasskeyEntry entry = (PasskeyEntry)value;
                Vault vault = (Vault)argument;
                vault.addPasskey(entry);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
