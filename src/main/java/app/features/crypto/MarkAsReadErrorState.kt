/*
 * Notifications state after marking as read failed, keeping the dismissed notifications and the
 * error.
 */
package app.features.crypto

data class MarkAsReadErrorState(val dismissedNotifications: List<Notification>, val error: Throwable) : NotificationsState {

    override fun toString(): String = "MarkAsReadError(dismissedNotifications=$dismissedNotifications, error=$error)"
}
