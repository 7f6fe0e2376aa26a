/*
 * Domain model holding a subscribe URL, exposed as a plain JVM field.
 */
package telegram

import app.core3.DomainModel

data class NotificationTelegramDomainModel(
    @JvmField
    val subscribeUrl: String
) : DomainModel
