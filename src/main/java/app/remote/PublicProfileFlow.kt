/*
 * Loads a single user's public profile from the profile API and emits it to the collector, or
 * throws an API exception carrying the error code when the response is unsuccessful.
 */
package app.remote

import app.marketplace.ProfileRepository
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity
import kotlinx.coroutines.flow.FlowCollector

class PublicProfileFlow(
    private val repository: ProfileRepository,
    private val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<PublicProfileResponseDataEntity?>) {
        val response = repository.profileApi.getPublicProfile(userId)
        if (response.isStatus()) {
            collector.emit(response.data)
            return
        }
        throw VelravikApiException(response.errorCode, "$response")
    }
}
