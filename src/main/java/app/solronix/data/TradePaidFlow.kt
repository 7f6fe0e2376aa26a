package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the trade paid. Emits one EmptyRouteHandler on success and throws VelravikApiException
 * otherwise.
 */
internal suspend fun FlowCollector<EmptyRouteHandler>.tradePaidFlow(
    repository: SolroNixRepository,
    id: String,
) {
    val response = repository.disputeApi.markPaid(id)
    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, response.toString())
    } else {
        emit(EmptyRouteHandler())
    }
}
