package telegram2

import com.velravik.data.features.notificationstelegram.entities.NotificationTelegramResponseEntity
import com.velravik.data.features.notificationstelegram.entities.UnsubscribeTelegramResponseEntity
import retrofit2.http.POST

/** The Telegram channel of the account's notifications. */
interface TelegramNotificationsApi {

    /** Starts a subscription; the response carries the link that finishes it in Telegram. */
    @POST("/mobile/v2.1/account/settings/notification/telegram/subscribe")
    suspend fun subscribe(): NotificationTelegramResponseEntity

    @POST("/mobile/v2.1/account/settings/notification/telegram/unsubscribe")
    suspend fun unsubscribe(): UnsubscribeTelegramResponseEntity
}

/** Where the Telegram subscription flows reach the API. */
class TelegramNotificationsRepository(@JvmField val api: TelegramNotificationsApi)
