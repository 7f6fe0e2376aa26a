/*
 * Home event for a dismissed notification, passed to the view model.
 */
package app.features.crypto

data class NotificationDismissEvent(val notification: Notification) : HomeEvent {

    override fun toString(): String = "NotificationDismiss(notification=$notification)"
}
