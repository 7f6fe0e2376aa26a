package sendout

/**
 * One-off effect of the sendout screen: a message, or the result of the screen it opened.
 */
interface SendoutEffect

/** The opened screen gave back a value. */
data class ValueEffect(val value: Any?) : SendoutEffect

/** The opened screen was left without a result. */
object CancelledEffect : SendoutEffect

/** The opened screen failed. */
object FailedEffect : SendoutEffect
