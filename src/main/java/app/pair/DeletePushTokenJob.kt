/*
 * Deletes the Firebase Messaging token and then, if a user id was given, asks the repository held
 * in manager.second to delete that user's push token. Neither failure reaches the caller: a
 * Firebase exception is logged and a repository error is dropped by catch.
 */
package app.pair

import app.flow.FlowCreator
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class DeletePushTokenJob(
    private val manager: CallPair,
    private val userId: String?
) : suspend (CoroutineScope) -> Unit {

    /** The form UserIdentityManager launches it in; the continuation is not kept. */
    constructor(manager: CallPair, userId: String?, continuation: Continuation<*>?) : this(manager, userId)

    /**
     * The scope argument is ignored; both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            try {
                // Only getInstance runs under the lock on the FirebaseMessaging class; the lock is
                // released before the deleteToken task is awaited.
                synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance()
                }.deleteToken().await()
            } catch (e: Exception) {
                Timber.d(e, "Failed to delete firebase messaging token")
            }
        } finally {
            userId?.let {
                val repository = manager.second.value
                FlowCreator.wrap(flow { emit(repository.deletePushToken(it)) })
                    .flowOn(Dispatchers.IO)
                    .catch { }
                    .collect()
            }
        }
    }
}
