package app.scanner;

import I.b_2;

import J3.q_2;

import Q.h_2;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import t0.M_2;
import t0.N_2;

/**
 * Disposal callback: stops the analysis executor, interrupting work in progress, then unbinds the
 * camera use cases.
 */
public final class ExecutorDisposer implements M_2 {
    public final ExecutorService service;
    public final Context context;

    public ExecutorDisposer(ExecutorService service, Context context, N_2 observer) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void a() {
        this.service.shutdownNow();
        b_2 future = h_2.b(this.context);
        // Unbind the camera only if the provider is already available.
        if (future.c.isDone()) {
            try {
                ((h_2) future.get()).d();
                return;
            } catch (Throwable e) {
                // An unbind failure is passed to q_2.a and not rethrown during disposal.
                q_2.a(e);
                return;
            }
        }
    }
}
