package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.flow

class CancelTradeFlow(
    private val repository: SolroNixRepository,
    private val tradeId: String,
) {
    operator fun invoke() = flow<EmptyRouteHandler> {
        val response = repository.disputeApi.cancelTrade(tradeId = tradeId)
        // On failure the lambda itself throws VelravikApiException, so check never raises its own
        // IllegalStateException.
        check(response.isStatus()) { throw VelravikApiException(response.errorCode, response.toString()) }
        emit(EmptyRouteHandler())
    }
}
