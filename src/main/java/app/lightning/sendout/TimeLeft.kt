/*
 * Countdown state that holds the remaining time as minutes and seconds text.
 */
package app.lightning.sendout

internal data class TimeLeft(
    val timeLeft: String
) : CountdownState
