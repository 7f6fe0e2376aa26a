package flow2

import com.velravik.data.features.account.entities.UserProfileResponseModel
import app.domain.UserProfileDomainModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of [EventFlowProvider]'s profile flow: fetches the signed-in user's profile and emits
 * it as the domain model.
 */
class EventFlowLambda(
    private val provider: EventFlowProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<UserProfileDomainModel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UserProfileDomainModel>) {
        val response: UserProfileResponseModel = provider.dataSource.getUserProfile()
        collector.emit(response.toUserProfile())
    }
}
