/*
 * Fetches the current Firebase Messaging token and registers it for the given user through the
 * repository held in manager.first, on the IO dispatcher.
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
import java.io.IOException

class RegisterPushTokenJob(
    private val manager: CallPair,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {

    /** The form UserIdentityManager launches it in; the continuation is not kept. */
    constructor(manager: CallPair, userId: String, continuation: Continuation<*>?) : this(manager, userId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val token =
                synchronized(FirebaseMessaging::class.java) {
                    // The lock covers only getInstance, not the token task awaited after it.
                    FirebaseMessaging.getInstance()
                }.token.await()
            val repository = manager.first.value
            // collect with no action just drives the flow so the registration call runs once;
            // repository errors are dropped by catch.
            FlowCreator.wrap(flow { emit(repository.registerPushToken(userId, token)) })
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }
}
