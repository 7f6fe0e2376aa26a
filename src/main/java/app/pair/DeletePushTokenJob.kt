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

class DeletePushTokenJob(
    private val manager: PushTokenManager,
    private val userId: String?
) {
    /**
     * The server-side token is removed even if the local delete fails.
     */
    suspend operator fun invoke() {
        try {
            try {
                synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance(FingerprintStatus.getInstance())
                }.deleteToken().await()
            } catch (e: Exception) {
                // A failed local delete is logged and does not stop the server-side removal below.
                Timber.d(e, "Failed to delete firebase messaging token")
            }
        } finally {
            // A null userId skips the server-side removal entirely.
            userId?.let {
                val repository = manager.deletePushTokenUseCase.repository
                FlowCreator.wrap(flow { emit(repository.deletePushToken(it)) })
                    .flowOn(Dispatchers.IO)
                    .catch { }
                    .collect()
            }
        }
    }
}
