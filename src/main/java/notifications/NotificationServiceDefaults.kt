/*
 * Gives two OneSignal notification repository calls default arguments; each extension forwards to
 * the repository member of the same name, which Kotlin resolves ahead of the extension itself.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package notifications

import com.onesignal.notifications.internal.data.INotificationRepository as NotificationService

object NotificationServiceDefaults {
    suspend fun NotificationService.listNotificationsForOutstanding(archived: List<Int>? = null): Any? = listNotificationsForOutstanding(archived)

    suspend fun NotificationService.markAsConsumed(id: Int, successful: Boolean, data: String? = null, showAlert: Boolean = true): Any? = markAsConsumed(id, successful, data, showAlert)
}
