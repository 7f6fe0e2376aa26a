package app.source

import com.velravik.data.features.notifications.entities.MarkAsReadRequestEntity
import com.velravik.data.features.notifications.entities.MarkAsReadResponseEntity
import com.velravik.data.features.notifications.entities.NotificationsResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account's notifications as the home screen loads them: one page, optionally unread only
 * (1 or 0), and marking several as read in one request.
 */
interface ProviderSource {

    @GET("/mobile/v2/account/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("only_unread") onlyUnread: Int,
    ): NotificationsResponseEntity

    @POST("/mobile/v2/account/notifications/read")
    suspend fun markAsRead(@Body request: MarkAsReadRequestEntity): MarkAsReadResponseEntity
}
