/*
 * Calls the unsubscribe endpoint; a failed status check throws VelravikApiException, otherwise the
 * collector gets one new EmptyRouteHandler.
 */
package telegram2

import com.velravik.data.exceptions.VelravikApiException
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.FlowCollector

class UnsubscribeTelegramFlow(private val repository: TelegramNotificationsRepository) {

    suspend fun run(subscriber: FlowCollector<EmptyRouteHandler>) {
        val response = repository.api.unsubscribe()
        if (!response.isStatus()) {
            // The body is read only here, to pass its error text to the exception.
            val body = response.data
            throw VelravikApiException(
                response.errorCode,
                body?.error
            )
        }

        return subscriber.emit(EmptyRouteHandler())
    }

}
