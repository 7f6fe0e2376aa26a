/*
 * Requests one page of a user's active trades, filtered by trade type and currency, from the
 * profile API and emits the payload into the supplied collector.
 */
package app.remote

import app.marketplace.ProfileRepository
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.publicprofile.ActiveTradesDataEntity
import kotlinx.coroutines.flow.FlowCollector

class ActiveTradesFlow(
    private val repository: ProfileRepository,
    private val userId: String,
    private val tradeType: String,
    private val currencyCode: String,
    private val offset: Int,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<ActiveTradesDataEntity?>) {
        val response = repository.profileApi.getActiveTrades(
            userId,
            tradeType,
            currencyCode,
            offset,
            limit
        )
        // Emits at most once; data may be null even on success, hence the nullable collector type.
        if (response.isStatus()) {
            collector.emit(response.data)
            return
        }
        throw VelravikApiException(response.errorCode, "$response")
    }
}
