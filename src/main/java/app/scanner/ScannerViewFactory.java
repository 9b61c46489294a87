/*
 * Factory given to AndroidView. For the context it receives, it creates a PreviewView that fills
 * and centers the preview. It then registers a PreviewBinder on the camera provider future, which
 * binds preview and analysis once the provider is ready. The shared AtomicBoolean and onScanned
 * are wrapped in a GuardedCallback that the binder passes on to the analyzer.
 */
package app.scanner;

import app.ui.passkey.GuardedCallback;

import androidx.camera.core.impl.utils.futures.FutureChain;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.view.PreviewView;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScannerViewFactory implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final ExecutorService executor;
    public final AtomicBoolean scanned;
    public final Function1 onScanned;

    public ScannerViewFactory(LifecycleOwner lifecycleOwner, ExecutorService executor, AtomicBoolean scanned, Function1 onScanned) {
        this.lifecycleOwner = lifecycleOwner;
        this.executor = executor;
        this.scanned = scanned;
        this.onScanned = onScanned;
    }

    @Override
    public final Object invoke(Object viewContext) {
        Context context = (Context) viewContext;
        PreviewView previewView = new PreviewView(context);
        previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        ExecutorService analysisExecutor = this.executor;
        GuardedCallback callback = new GuardedCallback(this.scanned, 1, this.onScanned);
        FutureChain future = ProcessCameraProvider.getInstance(context);
        // Bind the camera once the provider is available.
        future.addListener(new PreviewBinder(future, previewView, analysisExecutor, callback, this.lifecycleOwner), context.getMainExecutor());
        return previewView;
    }
}
