package app.pair

import app.flow.FlowCreator
import com.google.firebase.messaging.FirebaseMessaging
import firebase.FingerprintStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.io.IOException

class RegisterPushTokenJob(
    private val manager: PushTokenManager,
    private val userId: String
) {
    /**
     * Only IOException is caught here; other failures from fetching the token reach the caller.
     */
    suspend operator fun invoke() {
        try {
            val token =
                synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance(FingerprintStatus.getInstance())
                }.token.await()
            val repository = manager.registerPushTokenUseCase.repository
            // Failures from registering the token are swallowed, and the call itself runs on the
            // IO dispatcher.
            FlowCreator.wrap(flow { emit(repository.registerPushToken(userId, token)) })
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }
}
