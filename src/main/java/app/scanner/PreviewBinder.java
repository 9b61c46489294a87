/*
 * Runs once the camera provider future completes. It builds a preview use case that draws into the
 * PreviewView and an image analysis use case that hands frames to a QrAnalyzer on the given
 * executor. It then clears earlier bindings and binds both use cases to the back camera for the
 * given lifecycle owner. The QrAnalyzer receives the callback passed in, so scan results travel
 * from the analysis executor to that callback.
 */
package app.scanner;

import app.ui.passkey.GuardedCallback;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisAbstractAnalyzer;
import androidx.camera.core.Preview;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;

import androidx.camera.core.impl.utils.futures.FutureChain;

import kotlin.ResultKt;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.view.PreviewView;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

public final class PreviewBinder implements Runnable {
    public final FutureChain future;
    public final PreviewView previewView;
    public final Executor executor;
    public final GuardedCallback onScanned;
    public final LifecycleOwner lifecycleOwner;

    public PreviewBinder(FutureChain future, PreviewView previewView, Executor executor, GuardedCallback onScanned, LifecycleOwner lifecycleOwner) {
        super();
        this.future = future;
        this.previewView = previewView;
        this.executor = executor;
        this.onScanned = onScanned;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void run() {
        FutureChain providerFuture = this.future;
        PreviewView view = this.previewView;
        Executor analysisExecutor = this.executor;
        GuardedCallback callback = this.onScanned;
        LifecycleOwner owner = this.lifecycleOwner;
        // get() returns at once only because run is registered as a listener on this same future;
        // if it were called before completion it would block the caller.
        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerFuture.get();
        Preview.Builder previewBuilder = new Preview.Builder();
        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.mMutableConfig));
        ImageOutputConfig.validateConfig(previewConfig);
        Preview preview = new Preview(previewConfig);
        preview.mSurfaceProviderExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
        preview.setSurfaceProvider(view.getSurfaceProvider());
        ImageAnalysis.Builder imgAnalysisBuilder = new ImageAnalysis.Builder();
        // The backpressure option must be stored in the builder's config before the
        // ImageAnalysisConfig is built from it on the next line.
        imgAnalysisBuilder.mMutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
        ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(OptionsBundle.from(imgAnalysisBuilder.mMutableConfig));
        ImageOutputConfig.validateConfig(analysisConfig);
        ImageAnalysis imageAnalysis = new ImageAnalysis(analysisConfig);
        QrAnalyzer analyzerImpl = new QrAnalyzer(callback);
        // Install the analyzer together with the executor it runs on.
        synchronized (imageAnalysis.mAnalysisLock) {
            ImageAnalysisAbstractAnalyzer analyzerWrapper = imageAnalysis.mImageAnalysisAbstractAnalyzer;
            ImageAnalysis.Analyzer analyzer = analyzerImpl::analyze;
            synchronized (analyzerWrapper.mAnalyzerLock) {
                analyzerWrapper.mSubscribedAnalyzer = analyzer;
                analyzerWrapper.mUserExecutor = analysisExecutor;
            }
            // notifyActive() runs only the first time an analyzer is installed on this use case.
            if (imageAnalysis.mSubscribedAnalyzer == null) {
                imageAnalysis.notifyActive();
            }
            // The use case keeps the QrAnalyzer itself as its subscribed analyzer, while the
            // wrapper holds the method reference.
            imageAnalysis.mSubscribedAnalyzer = analyzerImpl;
        }
        try {
            // Unbind earlier use cases before binding preview and analysis.
            cameraProvider.unbindAll();
            // Preview and analysis are bound to the owner's lifecycle. A binding failure goes to
            // ResultKt.createFailure and is not rethrown from run.
            cameraProvider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            return;
        } catch (Throwable e) {
            // createFailure only wraps the throwable in a result value, which is discarded, so run
            // returns normally.
            ResultKt.createFailure(e);
            return;
        }
    }
}
