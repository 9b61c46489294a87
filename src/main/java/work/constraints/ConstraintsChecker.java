package work.constraints;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.model.WorkSpec;

import K3.v_2;

import X3.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.work.Logger;

public final class ConstraintsChecker {
    public final List<E2.d_2<?>> trackers;

    public ConstraintsChecker(Trackers trackers) {
        p_2.e("trackers", trackers);
        // Trackers.networkStateTracker feeds four of the seven controllers. The list order sets the order of names
        // in the log message.
        this.trackers = K3.p_2.r(new E2.d_2[]{new E2.a_2(trackers.batteryChargingTracker), new E2.b_2(trackers.batteryNotLowTracker), new E2.i_2(trackers.storageNotLowTracker), new E2.e_2(trackers.networkStateTracker), new E2.h_2(trackers.networkStateTracker), new E2.g_2(trackers.networkStateTracker), new E2.f_2(trackers.networkStateTracker)});
    }

    /**
     * A controller blocks the work when both b(work) and c(controller.a.a()) return true. The work
     * counts as met only when no controller blocks it. Any blocking controllers are first logged
     * by simple class name.
     */
    public final boolean areConstraintsMet(WorkSpec work) {
        ArrayList blockingControllers = new ArrayList();
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            E2.d_2 controller = (E2.d_2) next;
            if (controller.b(work) && controller.c(controller.a.readSystemState())) {
                blockingControllers.add(next);
            }
        }
        if (!blockingControllers.isEmpty()) {
            Logger logger = Logger.get();
            StringBuilder sb = new StringBuilder("Work ");
            sb.append(work.id);
            sb.append(" constrained by ");
            sb.append(v_2.J(blockingControllers, null, null, null, TrackerNameSelector.INSTANCE, 31));
            logger.debug(ConstraintsTrackerKt.TAG, sb.toString());
        }
        if (!blockingControllers.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * The work's constraints state each time a tracker it depends on changes: the first controller
     * in list order that blocks it, else ConstraintsMet; repeats are dropped.
     */
    public final Flow<ConstraintState> track(WorkSpec work) {
        Flow<ConstraintState> state = FlowKt.flowOf(ConstraintState.ConstraintsMet.INSTANCE);
        for (E2.d_2<?> controller : this.trackers) {
            if (controller.b(work)) {
                state = FlowKt.combine(state, controller.track(), (first, next, continuation) ->
                        first != ConstraintState.ConstraintsMet.INSTANCE ? first : next);
            }
        }
        return FlowKt.distinctUntilChanged(state);
    }
}
