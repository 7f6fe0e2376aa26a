/*
 * A Throwable callback that ignores the throwable and cancels the Retrofit call only while the
 * deferred reports cancellation.
 */
package app.cancel

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call as s_2

/**
 * Cancels [job] once [deferred] has been cancelled.
 */
class CancelOnFailure(
    val deferred: CompletableDeferred<*>,
    val job: s_2<*>,
    val mode: Int
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (deferred.isCancelled) {
            job.cancel()
        }
    }
}
