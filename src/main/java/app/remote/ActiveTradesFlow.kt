package app.remote

import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class ActiveTradesFlow(
    private val repository: PhoneNumberChangedEvent,
    private val userId: String,
    private val tradeType: String,
    private val currencyCode: String,
    private val offset: Int,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<ActiveTradesData?>) {
        val response = repository.profileApi.getActiveTrades(
            userId = userId,
            tradeType = tradeType,
            currencyCode = currencyCode,
            offset = offset,
            limit = limit
        )
        // Emits exactly once on success, and the data may be null. A failed status throws with the
        // error code and the response text, and nothing is emitted.
        if (response.isStatus) {
            collector.emit(response.data)
            return
        }
        throw VelravikApiException(response.errorCode, "$response")
    }
}
