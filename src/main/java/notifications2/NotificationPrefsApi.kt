/*
 * A Retrofit service that reads and saves notification preferences at one account settings path.
 * f_2 (GET) fetches them, and o_2 (POST) sends a save request body. Both suspend and return the
 * same response entity type.
 */
package notifications2

import com.velravik.data.features.notificationsprefsnew.entities.NotificationPreferencesNewResponseEntity
import com.velravik.data.features.notificationsprefsnew.entities.SaveNotificationPrefsRequestEntity
import retrofit2.http.Body
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2

interface NotificationPrefsApi {

    @f_2("/mobile/v2.1/account/settings/notification")
    suspend fun getNotificationPrefs(): NotificationPreferencesNewResponseEntity

    @o_2("/mobile/v2.1/account/settings/notification")
    suspend fun saveNotificationPrefs(
        @Body body: SaveNotificationPrefsRequestEntity
    ): NotificationPreferencesNewResponseEntity
}
