/*
 * Calls the subscribe endpoint and emits one NotificationTelegramDomainModel with the returned
 * subscribe URL, or throws VelravikApiException with the error code and body error when the status
 * check fails.
 */
package telegram2

import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector
import telegram.NotificationTelegramDomainModel

class SubscribeTelegramFlow(private val repository: TelegramNotificationsRepository) {

    suspend fun run(subscriber: FlowCollector<NotificationTelegramDomainModel>) {
        val response = repository.api.subscribe()
        val body = response.data
        if (!response.isStatus()) {
            throw VelravikApiException(
                response.errorCode,
                body?.error
            )
        }

        // A missing body or URL falls back to an empty subscribeUrl instead of null.
        return subscriber.emit(
            NotificationTelegramDomainModel(
                subscribeUrl = body?.subscribeUrl
                    ?: ""
            )
        )
    }

}
