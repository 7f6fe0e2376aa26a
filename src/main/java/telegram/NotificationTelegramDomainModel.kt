package telegram

import app.core3.DomainModel

/**
 * Carries only the subscription URL for Telegram notifications.
 */
data class NotificationTelegramDomainModel(
    val subscribeUrl: String
) : DomainModel
