// Stand-in for Compose's LaunchedEffectImpl: launches its block when remembered, cancels it when
// forgotten.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LaunchedEffectImpl implements RememberObserver {
    private final CoroutineContext context;
    private final Function2 block;
    private Job job;

    public LaunchedEffectImpl(CoroutineContext context, Object block) {
        this.context = context;
        // A block that is no Kotlin function is called by the suspend convention all the same.
        this.block = block instanceof Function2 ? (Function2) block
                : (Function2<Object, Object, Object>) (scope, continuation) -> ((Function2) block).invoke(scope, continuation);
    }

    @Override
    public void onRemembered() {
        this.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, this.block);
    }

    @Override
    public void onForgotten() {
        this.job.cancel(null);
    }
}
