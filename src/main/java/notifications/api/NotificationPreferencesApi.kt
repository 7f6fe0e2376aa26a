package notifications.api

import com.velravik.data.features.notificationsprefs.entities.NotificationPreferencesResponseEntity
import com.velravik.data.features.notificationsprefs.entities.NotificationPreferencesSaveRequestEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The notification preferences by group (the active channel and each option's flag). Its path is
 * the v2 one of the same settings that NotificationPrefsApi reads at v2.1.
 */
interface NotificationPreferencesApi {
    @GET("/mobile/v2/account/settings/notification")
    suspend fun getNotificationPreferences(): NotificationPreferencesResponseEntity

    @POST("/mobile/v2/account/settings/notification")
    suspend fun saveNotificationPreferences(
        @Body request: NotificationPreferencesSaveRequestEntity
    ): NotificationPreferencesResponseEntity
}
