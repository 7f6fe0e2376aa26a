/*
 * Posts an action of the given type against a user and reports the outcome as a domain model
 * holding the server's error text.
 */
package app.remote

import app.marketplace.ProfileRepository
import app.useraction.UserActionDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.publicprofile.UserActionRequestEntity
import kotlinx.coroutines.flow.FlowCollector

class UserActionFlow(
    private val repository: ProfileRepository,
    private val userId: String,
    private val actionType: String
) {
    suspend operator fun invoke(collector: FlowCollector<UserActionDomainModel>) {
        val response = repository.profileApi.postUserAction(
            UserActionRequestEntity(
                username = userId,
                action = actionType
            )
        )
        if (response.isStatus()) {
            // A success without data still emits a model with an empty error string, so on success
            // collectors always receive exactly one value.
            collector.emit(response.data?.let { UserActionDomainModel(it.error) } ?: UserActionDomainModel(""))
            return
        }
        throw VelravikApiException(response.errorCode, "$response")
    }
}
