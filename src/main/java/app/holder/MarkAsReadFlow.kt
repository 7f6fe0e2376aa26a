/*
 * Sends one mark-as-read request for the given IDs when collected, emitting a single
 * EmptyRouteHandler on success or throwing VelravikApiException with the response error code.
 */
package app.holder

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.notifications.entities.MarkAsReadRequestEntity
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun markAsReadFlow(repository: ProviderHolder, notificationIds: List<String>): Flow<EmptyRouteHandler> =
    flow {
        val response = repository.provider.markAsRead(
            MarkAsReadRequestEntity(notificationIds)
        )

        if (response.isStatus()) {
            emit(
                EmptyRouteHandler()
            )
        } else {
            throw VelravikApiException(errorCode = response.errorCode)
        }
    }
