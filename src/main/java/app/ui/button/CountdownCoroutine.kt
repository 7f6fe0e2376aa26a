/*
 * Updates a countdown label once a second until an epoch-millisecond deadline passes, then sets
 * finished. Both values are MutableState, so readers recompose as they change.
 */
package app.ui.button

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val deadlineMillis: Long,
    private val finished: MutableState<Boolean>,
    private val remainingText: MutableState<String>,
) {
    suspend fun countdown() {
        if (finished.value) return

        while (true) {
            val nowMillis = System.currentTimeMillis()
            // Integer division truncates, so 1500 ms left shows 1 second and 999 ms ends the
            // countdown.
            val remainingSeconds = (deadlineMillis - nowMillis) / 1000
            if (remainingSeconds <= 0L) {
                finished.value = true
                return
            }
            remainingText.value =
                DateUtils.formatElapsedTime(remainingSeconds)
            val interval = 1.toDuration(DurationUnit.SECONDS)
            delay(interval)
        }
    }
}
