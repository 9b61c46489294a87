/*
 * Checks ConstraintsChecker against four trackers, and checks the tracking job that reports each
 * change of constraint state to a callback until it is cancelled. The work needs an unmetered
 * network, and the report after charging drops shows that it also depends on charging. The test
 * starts with the network constraint unmet, changes the network, then changes charging, and
 * finally cancels the job and restores charging to show that nothing more is reported.
 */
package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConstraintsTrackerTest {
    @Test
    public void checksConstraintsAndReportsNetworkChanges() {
        ConstraintTracker<NetworkState> network = new ConstraintTracker<>(new NetworkState(false, false, false, true));
        ConstraintTracker<Boolean> charging = new ConstraintTracker<>(true);
        ConstraintsChecker checker = new ConstraintsChecker(
                new Trackers(charging, new ConstraintTracker<>(true), network, new ConstraintTracker<>(true)));
        WorkSpec work = new WorkSpec("sync", true, false, false, NetworkType.UNMETERED);

        assertFalse(checker.areConstraintsMet(work));
        // The unmet check logs under the file's TAG and names the controller that blocked the
        // work.
        assertEquals("Work sync constrained by NetworkUnmeteredController", ShadowLog.getLogsForTag(ConstraintsTrackerKt.TAG).get(0).msg);

        List<ConstraintState> seen = new ArrayList<>();
        // Running each block at once on the calling thread makes every setValue reach the callback
        // before the next line, so seen needs no waiting.
        CoroutineDispatcher direct = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                block.run();
            }
        };
        // The first report comes when tracking starts, with the network constraint still unmet.
        CompletableJob job = ConstraintsTrackerKt.trackWorkConstraints(checker, work, direct, (w, state) -> seen.add(state));
        network.state.setValue(new NetworkState(true, true, false, true));
        charging.state.setValue(false);
        // After cancel, restoring charging produces no report, so seen ends with three states.
        job.cancel(null);
        charging.state.setValue(true);

        assertEquals(List.of(new ConstraintState.ConstraintsNotMet(7), ConstraintState.ConstraintsMet.INSTANCE,
                new ConstraintState.ConstraintsNotMet(6)), seen);
        // The checker reads the trackers' current values, so with the latest network state and
        // charging restored it now passes.
        assertTrue(checker.areConstraintsMet(work));
    }
}
