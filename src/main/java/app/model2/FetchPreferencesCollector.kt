/*
 * Fetches notification preferences from the API held by the wrapper and emits them once to the
 * collector as a domain model. A response that fails its status check is thrown as
 * VelravikApiException with its error code and any error data, and nothing is emitted.
 */
package app.model2

import app.notifications.NotificationPreferencesDomainModel
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class FetchPreferencesCollector(
    private val repository: ValueWrapper
) {

    suspend fun collect(collector: FlowCollector<NotificationPreferencesDomainModel>) {
        val api = repository.value

        val resultEntity = api.getNotificationPreferences()
        if (resultEntity.isStatus()) {
            val domainModel = resultEntity.toDomainModel()
            collector.emit(domainModel)
        } else {
            throw VelravikApiException(
                resultEntity.errorCode,
                resultEntity.data?.error
            )
        }
    }
}
