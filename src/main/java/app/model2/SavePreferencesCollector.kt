/*
 * Saves the chosen notification options and the locale through the wrapped API, then emits the
 * preferences the server returns as a domain model. A response that fails its status check is
 * thrown as VelravikApiException carrying the error code and any error data, so the collector
 * receives nothing.
 */
package app.model2

import app.notifications.NotificationPreferencesDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.notificationsprefs.entities.NotificationPreferencesOptionsRequestEntity
import com.velravik.data.features.notificationsprefs.entities.NotificationPreferencesSaveRequestEntity
import kotlinx.coroutines.flow.FlowCollector
import preferences.ArgsPreferences
import java.util.Locale

class SavePreferencesCollector(
    private val repository: ValueWrapper,
    private val localeCode: String,
    private val options: ArrayList<ArgsPreferences>,
) {

    suspend fun collect(collector: FlowCollector<NotificationPreferencesDomainModel>) {
        val api = repository.value

        // The locale code is lowercased with the English locale, so EN becomes en; each option
        // maps to its key and selected flag, in list order.
        val request = NotificationPreferencesSaveRequestEntity(
            active = localeCode.lowercase(Locale.ENGLISH),
            options = options.map { argsPreferencesItem ->
                NotificationPreferencesOptionsRequestEntity(
                    key = argsPreferencesItem.key,
                    value = argsPreferencesItem.isSelected,
                )
            },
        )
        val resultEntity = api.saveNotificationPreferences(request)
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
