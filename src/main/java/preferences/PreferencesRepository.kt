package preferences

import app.model2.SavePreferencesCollector
import app.model2.ValueWrapper
import app.notifications.NotificationPreferencesDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Saves the active channel group and each option's flag, and gives back the saved preferences.
 */
class PreferencesRepository(private val repository: ValueWrapper) {
    fun updatePreferences(group: String, options: ArrayList<ArgsPreferences>): Flow<NotificationPreferencesDomainModel> =
        flow { SavePreferencesCollector(repository, group, options).collect(this) }
}
