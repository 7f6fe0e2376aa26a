/*
 * Notifications state after a failed load, carrying the thrown error.
 */
package app.features.crypto

data class LoadNotificationsErrorState(val error: Throwable) : NotificationsState {

    override fun toString(): String = "LoadNotificationsError(error=$error)"
}
