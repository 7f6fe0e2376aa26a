/*
 * Fetches one page of feedback left for a user in the given role and emits the payload, which may
 * be null, to the collector.
 */
package app.remote

import app.marketplace.ProfileRepository
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.publicprofile.UserFeedbackDataEntity
import kotlinx.coroutines.flow.FlowCollector

class UserFeedbackFlow(
    private val repository: ProfileRepository,
    private val userId: String,
    private val feedbackRole: String,
    private val offset: Int,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<UserFeedbackDataEntity?>) {
        val response = repository.profileApi.getUserFeedback(
            userId,
            feedbackRole,
            offset,
            limit
        )
        if (response.isStatus()) {
            collector.emit(response.data)
            return
        }
        // Any non-success response aborts collection by throwing, with the error code attached.
        throw VelravikApiException(response.errorCode, "$response")
    }
}
