package work.constraints;

import androidx.work.impl.model.WorkSpec;

import X3.p_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import androidx.work.Logger;

public final class ConstraintsTrackerKt {
    public static final String TAG;

    static {
        // Computed once at class load and used as the tag for constraint log messages.
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        p_2.d("tagWithPrefix(\"WorkConstraintsTracker\")", tag);
        TAG = tag;
    }

    /**
     * The same job goes into the launch context with the dispatcher and is returned to the caller
     * as the handle for the launched task. work is not checked here.
     */
    public static final CompletableJob trackWorkConstraints(ConstraintsChecker constraintsChecker, WorkSpec work, CoroutineDispatcher dispatcher, ConstraintsListener listener) {
        p_2.e("<this>", constraintsChecker);
        p_2.e("dispatcher", dispatcher);
        p_2.e("listener", listener);
        CompletableJob job = JobKt.Job(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(dispatcher, job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackWorkConstraintsBlock(constraintsChecker, work, listener, null));
        return job;
    }
}
