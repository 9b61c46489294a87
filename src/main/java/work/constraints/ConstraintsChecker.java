package work.constraints;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.model.WorkSpec;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintsChecker {
    public final List<ConstraintController<?>> trackers;

    public ConstraintsChecker(Trackers trackers) {
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        // Trackers.networkStateTracker feeds four of the seven controllers. The list order sets the order of names
        // in the log message.
        this.trackers = CollectionsKt.listOf(new ConstraintController[]{new BatteryChargingController(trackers.batteryChargingTracker), new BatteryNotLowController(trackers.batteryNotLowTracker), new StorageNotLowController(trackers.storageNotLowTracker), new NetworkConnectedController(trackers.networkStateTracker), new NetworkUnmeteredController(trackers.networkStateTracker), new NetworkNotRoamingController(trackers.networkStateTracker), new NetworkMeteredController(trackers.networkStateTracker)});
    }

    /**
     * A controller blocks the work when both hasConstraint(work) and
     * isConstrained(controller.tracker.readSystemState()) return true. The work
     * counts as met only when no controller blocks it. Any blocking controllers are first logged
     * by simple class name.
     */
    public final boolean areConstraintsMet(WorkSpec work) {
        ArrayList blockingControllers = new ArrayList();
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ConstraintController controller = (ConstraintController) next;
            if (controller.hasConstraint(work) && controller.isConstrained(controller.tracker.readSystemState())) {
                blockingControllers.add(next);
            }
        }
        if (!blockingControllers.isEmpty()) {
            Logger logger = Logger.get();
            StringBuilder sb = new StringBuilder("Work ");
            sb.append(work.id);
            sb.append(" constrained by ");
            sb.append(CollectionsKt.joinToString(blockingControllers, ", ", "", "", -1, "...", TrackerNameSelector.INSTANCE));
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
        for (ConstraintController<?> controller : this.trackers) {
            if (controller.hasConstraint(work)) {
                state = FlowKt.combine(state, controller.track(), (first, next, continuation) ->
                        first != ConstraintState.ConstraintsMet.INSTANCE ? first : next);
            }
        }
        return FlowKt.distinctUntilChanged(state);
    }
}
