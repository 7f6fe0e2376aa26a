/*
 * Home event for a tapped notification, passed to the view model.
 */
package app.features.crypto

data class NotificationClickEvent(val notification: Notification) : HomeEvent {

    override fun toString(): String = "NotificationClick(notification=$notification)"
}
