package preferences

import app.model2.FetchPreferencesCollector
import app.model2.ValueWrapper
import app.notifications.NotificationPreferencesDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the notification preferences (the active channel and each option) from the API.
 */
class FetchPreferencesUseCase(private val repository: ValueWrapper) {
    operator fun invoke(): Flow<NotificationPreferencesDomainModel> =
        flow { FetchPreferencesCollector(repository).collect(this) }
}
