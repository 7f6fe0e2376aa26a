/*
 * Moves a progress value from 1 down to 0 as a deadline given in epoch seconds approaches,
 * updating about every 100 ms. A null or negative deadline, or one that has already passed, leaves
 * the value untouched.
 */
package app.lambdas2

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

class CountdownProgressCollector(
    private val seconds: Long?,
    private val progressListener: MutableFloatState
) {
    suspend fun run() {
        seconds ?: return

        if (seconds < 0) {
            return
        }

        // deadline in epoch milliseconds
        val msRemaining = seconds * 1000

        val startMs = msRemaining - System.currentTimeMillis()
        if (startMs < 0) {
            return
        }
        progressListener.floatValue = 1f
        do {
            val currentMsRemaining = msRemaining - System.currentTimeMillis()

            if (currentMsRemaining > 0) {
                // Fraction of the starting window still left: with 10000 ms at the start and 7500
                // ms remaining, progress is 0.75.
                progressListener.floatValue = currentMsRemaining / startMs.toFloat()
            } else {
                progressListener.floatValue = 0f
                return
            }

            //determines smoothness of animation
            delay(100L)

        } while (currentMsRemaining > 0)
    }
}
