package app.remote

import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class ActiveOffersFlow(
    private val repository: PhoneNumberChangedEvent,
    private val userId: String,
    private val currencyCode: String,
    private val offset: Int,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<ActiveOffersData?>) {
        val response = repository.profileApi.getActiveOffers(
            userId = userId,
            currencyCode = currencyCode,
            offset = offset,
            limit = limit
        )
        // Collectors get either one emission of the possibly null data or the exception carrying
        // the response error code, never both.
        if (response.isStatus) {
            collector.emit(response.data)
            return
        }
        throw VelravikApiException(response.errorCode, "$response")
    }
}
