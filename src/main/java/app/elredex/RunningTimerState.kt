/*
 * Notification event holding the timer text while the timer is running.
 */
package app.elredex

data class RunningTimerState(val timer: String) : NotificationEvent {
    override fun toString(): String = "Running(timer=$timer)"
}
