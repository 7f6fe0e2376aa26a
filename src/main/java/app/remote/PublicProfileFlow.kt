package app.remote

import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class PublicProfileFlow(
    private val repository: PhoneNumberChangedEvent,
    private val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<PublicProfileData?>) {
        val response = repository.profileApi.getPublicProfile(userId)
        // On success this emits the possibly null data once. Otherwise it throws before emitting
        // anything.
        if (response.isStatus) {
            collector.emit(response.data)
            return
        }
        throw VelravikApiException(response.errorCode, "$response")
    }
}
