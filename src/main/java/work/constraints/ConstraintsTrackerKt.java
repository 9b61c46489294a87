/*
 * Holds the log tag used by constraint checking and starts a coroutine that tracks one work item's
 * constraints.
 */
package work.constraints;

import androidx.work.impl.model.WorkSpec;


import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintsTrackerKt {
    public static final String TAG;

    static {
        // The prefixed tag is computed once, when the class is initialized.
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    /**
     * The new job has no parent and is part of the launched coroutine's scope, so cancelling the
     * returned job also cancels the tracking coroutine. The coroutine runs
     * TrackWorkConstraintsBlock on the given dispatcher and is scheduled at once under
     * CoroutineStart.DEFAULT.
     */
    public static final CompletableJob trackWorkConstraints(ConstraintsChecker constraintsChecker, WorkSpec work, CoroutineDispatcher dispatcher, ConstraintsListener listener) {
        Intrinsics.checkNotNullParameter(constraintsChecker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        CompletableJob job = JobKt.Job(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(dispatcher, job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackWorkConstraintsBlock(constraintsChecker, work, listener, null));
        return job;
    }
}
