/*
 * Cleanup object for a Compose disposable effect. dispose stops the analysis executor and then
 * unbinds all camera use cases through the process-wide camera provider, which happens only when
 * that provider has already finished loading.
 */
package app.scanner;

import androidx.camera.core.impl.utils.futures.FutureChain;

import kotlin.ResultKt;

import androidx.camera.lifecycle.ProcessCameraProvider;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class ExecutorDisposer implements DisposableEffectResult {
    public final ExecutorService service;
    public final Context context;

    public ExecutorDisposer(ExecutorService service, Context context, DisposableEffectScope observer) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void dispose() {
        // shutdownNow interrupts running tasks and discards queued ones instead of waiting for
        // them.
        this.service.shutdownNow();
        FutureChain future = ProcessCameraProvider.getInstance(this.context);
        // Unbind the camera only if the provider is already available.
        if (future.mDelegate.isDone()) {
            try {
                ((ProcessCameraProvider) future.get()).unbindAll();
                return;
            } catch (Throwable e) {
                // An unbind failure is passed to ResultKt.createFailure and not rethrown during disposal.
                ResultKt.createFailure(e);
                return;
            }
        }
    }
}
