package app.features.crypto

/**
 * One notification on the home screen. eventName identifies it: dismissed items are filtered
 * and marked read by it. timestamp is in seconds, so the list sorts newest first by it.
 */
data class Notification(
    val eventName: String,
    val title: String,
    val message: String,
    val timestamp: Long,
    val link: String?,
)

/** The dismiss and tutorial code names the same notification class this way. */
typealias NotificationItem = Notification
