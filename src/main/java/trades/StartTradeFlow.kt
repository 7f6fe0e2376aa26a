/*
 * Starts a trade from the request and emits the response data. A failed status throws
 * VelravikApiException carrying the error code and the whole response's string form.
 */
package trades

import app.trades.api.TradesApi
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import kotlinx.coroutines.flow.flow

class StartTradeFlow(
    private val repository: TradesApi,
    private val request: StartTradeRequestEntity,
    private val isRecommended: Boolean
) {
    fun start() = flow {
        // Recommended trades send the type string "recommended", and all other trades send null.
        val recommendedType = if (isRecommended) "recommended" else null

        val startTradeEntity = repository.startTrade(request, recommendedType)
        if (!startTradeEntity.isStatus()) {
            throw VelravikApiException(startTradeEntity.errorCode, startTradeEntity.toString())
        }
        emit(startTradeEntity.data)
    }
}
