package app.cancel

import Vn.r_2
import bp.s_2

/**
 * Cancels [job] once [deferred] has been cancelled.
 */
class CancelOnFailure(
    val deferred: r_2,
    val job: s_2,
    val mode: Int
) : (Throwable) -> Unit {
    /**
     * The throwable is ignored; only the cancelled state of deferred decides whether job is
     * cancelled.
     */
    override fun invoke(it: Throwable) {
        if (deferred.isCancelled) {
            job.cancel()
        }
    }
}
