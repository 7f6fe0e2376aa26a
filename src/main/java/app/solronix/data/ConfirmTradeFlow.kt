package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls pushAuthorize for the trade. Emits one EmptyRouteHandler on success and throws
 * VelravikApiException otherwise.
 */
internal suspend fun FlowCollector<EmptyRouteHandler>.confirmTradeFlow(
    repository: SolroNixRepository,
    id: String,
) {
    val response = repository.disputeApi.pushAuthorize(id)
    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, response.toString())
    } else {
        emit(EmptyRouteHandler())
    }
}
