package app.remote

import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class UserFeedbackFlow(
    private val repository: PhoneNumberChangedEvent,
    private val userId: String,
    private val feedbackRole: String,
    private val offset: Int,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<UserFeedbackData?>) {
        val response = repository.profileApi.getUserFeedback(
            userId = userId,
            feedbackRole = feedbackRole,
            offset = offset,
            limit = limit
        )
        // Paging comes only from the constructor offset and limit. Each invocation makes one
        // request and either emits its possibly null data or throws.
        if (response.isStatus) {
            collector.emit(response.data)
            return
        }
        throw VelravikApiException(response.errorCode, "$response")
    }
}
