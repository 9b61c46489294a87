/*
 * Disposable-effect result that clears FLAG_SECURE on the window given at construction when the
 * effect is disposed. With a null window, dispose does nothing.
 */
package app.ui.passkey;

import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class SecureFlagReset implements DisposableEffectResult {
    public final Window window;

    public SecureFlagReset(Window window) {
        this.window = window;
    }

    @Override
    public final void dispose() {
        Window window = this.window;
        if (window != null) {
            // Lifts FLAG_SECURE again when the effect leaves the composition.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
