package work.constraints

import androidx.work.impl.model.WorkSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body that trackWorkConstraints launches: every change of the work's constraints state goes
 * to the listener, until the job is cancelled.
 */
class TrackWorkConstraintsBlock(
    private val checker: ConstraintsChecker,
    private val work: WorkSpec,
    private val listener: ConstraintsListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.track(work).collect { listener.onConstraintsChanged(work, it) }
    }
}
