/*
 * Fetches one page of a user's active offers, priced in the given currency, and emits the payload
 * to a flow collector, so an instance can serve as a flow body.
 */
package app.remote

import app.marketplace.ProfileRepository
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.publicprofile.ActiveOffersDataEntity
import kotlinx.coroutines.flow.FlowCollector

class ActiveOffersFlow(
    private val repository: ProfileRepository,
    private val userId: String,
    private val currencyCode: String,
    private val offset: Int,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<ActiveOffersDataEntity?>) {
        val response = repository.profileApi.getActiveOffers(
            userId,
            currencyCode,
            offset,
            limit
        )
        if (response.isStatus()) {
            collector.emit(response.data)
            return
        }
        // Non-success responses throw, carrying the error code and the response's string form as
        // the message.
        throw VelravikApiException(response.errorCode, "$response")
    }
}
