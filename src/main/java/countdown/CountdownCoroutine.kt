/*
 * Counts down to endTime once a second, writing the remaining time as formatted text, then sets
 * the finished flag, calls onCountdownFinished once and returns.
 */
package countdown

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun countdownCoroutine(
    endTime: Long,
    onCountdownFinished: () -> Unit,
    countdownFinished: MutableState<Boolean>,
    remainingTime: MutableState<String>
) {
    while (true) {
        val currentTimeMillis = System.currentTimeMillis()
        val remainingTimeMillis = endTime - currentTimeMillis
        // Integer division truncates, so 1999 ms gives 1 second and 999 ms gives 0, which ends the
        // countdown.
        val remainingSeconds = remainingTimeMillis / 1000

        // If endTime has already passed, the countdown finishes on the first pass and
        // remainingTime is never written.
        if (remainingSeconds <= 0) {
            countdownFinished.value = true
            onCountdownFinished()
            break
        }

        // formatElapsedTime gives 65 as "01:05" and 3725 as "1:02:05".
        remainingTime.value = DateUtils.formatElapsedTime(remainingSeconds)
        // The remaining time is recomputed from the clock on each pass, so delay drift never
        // builds up in the shown value.
        delay(1000)
    }
}
