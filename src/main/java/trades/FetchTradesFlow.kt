/*
 * Requests active trades, passing 100, and emits them mapped to domain models. When the response
 * status fails, it throws VelravikApiException with the error code and the error data.
 */
package trades

import app.trades.api.TradesApi
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.flow

class FetchTradesFlow(private val repository: TradesApi) {
    fun fetch() = flow {
        val tradesEntity = repository.getActiveTrades(100)
        if (!tradesEntity.isStatus()) {
            throw VelravikApiException(tradesEntity.errorCode, tradesEntity.data?.error)
        }

        emit(tradesEntity.toDomain())
    }
}
