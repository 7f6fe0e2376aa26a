package app.lightning.sendout

/**
 * The invoice's expiry countdown: the time left, or expired.
 */
sealed interface CountdownState {
    object Expired : CountdownState
}
