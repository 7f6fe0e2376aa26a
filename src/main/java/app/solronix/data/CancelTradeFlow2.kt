package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmptyRouteHandler>.cancelTradeFlow2(
    repository: SolroNixRepository,
    it: String,
) {
    val response = repository.disputeApi.sendBankAccountInstruction(it)

    // Emits one EmptyRouteHandler on success and throws VelravikApiException with the error code and
    // response text otherwise.
    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, response.toString())
    } else {
        emit(EmptyRouteHandler())
    }
}
