/*
 * Pairs a Telegram subscription model with the list of notification option groups.
 */
package app.subscription

import app.core3.DomainModel

data class NotificationPreferencesNewDomainModel(
    @JvmField
    val telegramSubscription: TelegramSubscriptionModel,
    val options: List<NotificationOptionsDomainModel>,
) : DomainModel
