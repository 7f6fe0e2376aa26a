/*
 * Wraps the preferences fetch in a cold flow: each collection calls the API once, throws
 * VelravikApiException on a failed status, and otherwise emits the mapped domain model.
 */
package notifications.prefs

import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import notifications2.NotificationPrefsApi
import app.subscription.NotificationPreferencesNewDomainModel

class FetchNotificationPrefs(
    private val api: NotificationPrefsApi
) {
    operator fun invoke(): Flow<NotificationPreferencesNewDomainModel> = flow {
        val resp = api.getNotificationPrefs()
        if (!resp.isStatus()) {
            throw VelravikApiException(resp.errorCode, resp.data?.error)
        }
        emit(resp.toUiState())
    }
}
