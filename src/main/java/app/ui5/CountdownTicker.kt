/*
 * Counts down to targetTime, a wall-clock time in milliseconds, writing the remaining time into
 * the text state once per second and stopping at zero.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import android.text.format.DateUtils
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private class CountdownTicker(
    private val targetTime: Long,
    private val text: MutableState<String>,
) {
    suspend fun run() {
        while (true) {
            val now = System.currentTimeMillis()
            // Integer division truncates, so 1999 ms left gives 1 second.
            val remainingSeconds = (targetTime - now) / 1000
            if (remainingSeconds <= 0) {
                text.value = "0:00"
                return
            }
            val formattedTime = DateUtils.formatElapsedTime(remainingSeconds)
            text.value = formattedTime
            delay(1.seconds)
        }
    }
}
