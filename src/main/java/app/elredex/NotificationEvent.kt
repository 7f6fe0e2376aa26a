package app.elredex

/**
 * The trade's expiration countdown as the chat shows it: running, expiring (the last ten minutes)
 * or expired.
 */
interface NotificationEvent

/** The name TradeState and ExpirationCountdown give the countdown's state. */
typealias TimerState = NotificationEvent

/** The trade has expired; the countdown has stopped. */
object ExpiredTimerState : NotificationEvent {
    override fun toString(): String = "Expired"
}
