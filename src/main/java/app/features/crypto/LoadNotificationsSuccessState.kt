/*
 * Notifications state after a successful load, carrying the newly fetched notifications.
 */
package app.features.crypto

data class LoadNotificationsSuccessState(val newNotifications: List<Notification>) : NotificationsState {

    override fun toString(): String = "LoadNotificationsSuccess(newNotifications=$newNotifications)"
}
