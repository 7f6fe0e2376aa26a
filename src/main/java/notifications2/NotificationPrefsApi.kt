package notifications2

import com.velravik.data.features.notificationsprefsnew.entities.NotificationPreferencesNewResponseEntity
import com.velravik.data.features.notificationsprefsnew.entities.SaveNotificationPrefsRequestEntity
import ep.Body
import ep.f_2
import ep.o_2

internal interface NotificationPrefsApi {

    /**
     * Both calls use the same path and decode the same response type; they must be called from a
     * coroutine.
     */
    @f_2("/mobile/v2.1/account/settings/notification")
    suspend fun getNotificationPrefs(): NotificationPreferencesNewResponseEntity

    @o_2("/mobile/v2.1/account/settings/notification")
    suspend fun saveNotificationPrefs(
        @Body body: SaveNotificationPrefsRequestEntity
    ): NotificationPreferencesNewResponseEntity
}
