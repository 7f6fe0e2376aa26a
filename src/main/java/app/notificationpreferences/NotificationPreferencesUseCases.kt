package app.notificationpreferences

import app.subscription.NotificationOptionsDomainModel
import app.subscription.NotificationPreferencesNewDomainModel
import kotlinx.coroutines.flow.first
import notifications.prefs.PrefsRepository
import notifications.prefs.SaveNotificationPrefs

/** Loads the notification preferences: each call emits the server's current options once. */
typealias GetPreferencesUseCase = notifications.prefs.FetchNotificationPrefs

/** Subscribes the account to the Telegram channel and emits the link that finishes the subscription. */
typealias GetChannelsUseCase = telegram2.SubscribeTelegramFlow

/** Ends the account's Telegram subscription. */
typealias UpdateChannelUseCase = telegram2.UnsubscribeTelegramFlow

/** The session that the preferences screen reports its loads to. */
typealias AnalyticsTracker = app.dispatch.DispatcherProvider

/** Saves the whole options list and returns the preferences as the server then holds them. */
class UpdatePreferencesUseCase(private val repository: PrefsRepository) {
    suspend operator fun invoke(options: List<NotificationOptionsDomainModel>): NotificationPreferencesNewDomainModel =
        SaveNotificationPrefs(repository, options)().first()
}

/** A failure the preferences screen shows as a message. */
sealed class ErrorEvent

object NetworkError : ErrorEvent()

object ApiError : ErrorEvent()

/** Opens the link that finishes the Telegram subscription. */
data class SubscribeUrl(@JvmField val url: String)
