/*
 * Notification event holding the timer text for the expiring timer state.
 */
package app.elredex

data class ExpiringTimerState(val timer: String) : NotificationEvent {
    override fun toString(): String = "Expiring(timer=$timer)"
}
