package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.solronix.entities.SendTradeFeedbackRequestEntity
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rating and comment are sent as given, with no range check here. Emits one EmptyRouteHandler on
 * success and throws VelravikApiException otherwise.
 */
internal suspend fun FlowCollector<EmptyRouteHandler>.sendFeedbackFlow(
    rating: Int,
    comment: String,
    repository: SolroNixRepository,
    id: String,
) {
    val request = SendTradeFeedbackRequestEntity(rating, comment)

    val response = repository.disputeApi.sendTradeFeedback(id, request)

    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, response.toString())
    } else {
        emit(EmptyRouteHandler())
    }
}
