/*
 * Shows a countdown in a Compose state, updated about once a second, until a Deadline's end time
 * passes, and then calls onFinished. Any other ArgsFactory just clears the display.
 */
package countdown2

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState as FlagState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun CoroutineScope.countdown(
    timer: ArgsFactory,
    onFinished: () -> Unit,
    display: FlagState<String>
) {
    if (timer is Deadline) {
        while (true) {
            // Remaining time is recomputed from the wall clock each pass, so delay drift does not
            // build up.
            val remainingMillis: Long = timer.endMillis - System.currentTimeMillis()
            // Integer division truncates, so 999 ms gives 0 and already counts as finished.
            val remainingSeconds = remainingMillis / 1000
            if (remainingSeconds <= 0) {
                display.value = "00:00"
                onFinished()
                break
            }
            // formatElapsedTime gives MM:SS under an hour, for example 125 s as "02:05".
            display.value = DateUtils.formatElapsedTime(remainingSeconds)
            delay(1.seconds)
        }
    } else {
        display.value = ""
    }
}
