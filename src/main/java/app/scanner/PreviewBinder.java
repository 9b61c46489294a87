package app.scanner;

import app.ui.passkey.GuardedCallback;

import C.D_2;
import C.E_2;
import C.H_2;
import C.d0_2;

import F.U_2;
import F.X_2;
import F.j0_2;
import F.k0_2;

import I.b_2;

import J3.q_2;

import Q.h_2;

import R.j_2;

import androidx.lifecycle.r_2;

import java.util.concurrent.Executor;

/**
 * Runs on the main executor after the provider future has completed, so get below returns without
 * blocking.
 */
public final class PreviewBinder implements Runnable {
    public final b_2 future;
    public final j_2 previewView;
    public final Executor executor;
    public final GuardedCallback onScanned;
    public final r_2 lifecycleOwner;

    public PreviewBinder(b_2 future, j_2 previewView, Executor executor, GuardedCallback onScanned, r_2 lifecycleOwner) {
        super();
        this.future = future;
        this.previewView = previewView;
        this.executor = executor;
        this.onScanned = onScanned;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void run() {
        b_2 providerFuture = this.future;
        j_2 view = this.previewView;
        Executor analysisExecutor = this.executor;
        GuardedCallback callback = this.onScanned;
        r_2 owner = this.lifecycleOwner;
        h_2 cameraProvider = (h_2) providerFuture.get();
        d0_2.a_2 previewBuilder = new d0_2.a_2();
        k0_2 previewConfig = new k0_2(j0_2.N(previewBuilder.a));
        X_2.v(previewConfig);
        d0_2 preview = new d0_2(previewConfig);
        preview.o = d0_2.u;
        preview.E(view.getSurfaceProvider());
        E_2.c_2 imgAnalysisBuilder = new E_2.c_2();
        imgAnalysisBuilder.a.R(U_2.F_3, 0);
        U_2 analysisConfig = new U_2(j0_2.N(imgAnalysisBuilder.a));
        X_2.v(analysisConfig);
        E_2 imageAnalysis = new E_2(analysisConfig);
        QrAnalyzer analyzerImpl = new QrAnalyzer(callback);
        // Install the analyzer together with the executor it runs on.
        synchronized (imageAnalysis.o) {
            H_2 analyzerWrapper = imageAnalysis.n;
            D_2 analyzer = new D_2(analyzerImpl);
            synchronized (analyzerWrapper.x) {
                analyzerWrapper.g = analyzer;
                analyzerWrapper.m = analysisExecutor;
            }
            // n() runs only the first time an analyzer is installed on this use case.
            if (imageAnalysis.p == null) {
                imageAnalysis.n();
            }
            imageAnalysis.p = analyzerImpl;
        }
        try {
            // Unbind earlier use cases before binding preview and analysis.
            cameraProvider.d();
            // Preview and analysis are bound to the owner's lifecycle. A binding failure goes to
            // q_2.a and is not rethrown from run.
            cameraProvider.a(owner, C.r_2.c, preview, imageAnalysis);
            return;
        } catch (Throwable e) {
            q_2.a(e);
            return;
        }
    }
}
