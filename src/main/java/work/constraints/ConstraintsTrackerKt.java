package work.constraints;

import androidx.work.impl.model.WorkSpec;

import X3.p_2;

import i4.D_2;
import i4.h0_2;
import i4.y_2;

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
    public static final h0_2 trackWorkConstraints(ConstraintsChecker constraintsChecker, WorkSpec work, y_2 dispatcher, ConstraintsListener listener) {
        p_2.e("<this>", constraintsChecker);
        p_2.e("dispatcher", dispatcher);
        p_2.e("listener", listener);
        h0_2 job = G1.d_2.b();
        L0.f_2.b(D_2.a(N3.h_2.a_2.a_3.c(dispatcher, job)), null, new TrackWorkConstraintsBlock(constraintsChecker, work, listener, null), 3);
        return job;
    }
}
