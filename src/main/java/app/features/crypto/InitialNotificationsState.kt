/*
 * Notifications state before loading, holding the notifications already dismissed.
 */
package app.features.crypto

data class InitialNotificationsState(val dismissedNotifications: List<Notification>) : NotificationsState {

    override fun toString(): String = "Initial(dismissedNotifications=$dismissedNotifications)"
}
