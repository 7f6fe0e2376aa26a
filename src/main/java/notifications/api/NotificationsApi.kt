package notifications.api

import com.velravik.wallet.feature.notifications.NotificationData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The account's notifications: the list, and marking one as read. Routes written from the
 * notifications screen's needs.
 */
interface NotificationsApi {

    @GET("/mobile/v2/account/notifications")
    suspend fun getNotifications(): List<NotificationData>

    @POST("/mobile/v2/account/notifications/{id}/read")
    suspend fun markAsRead(@Path("id") id: String)
}
