/*
 * Counts down to a rate's expiry and writes the remaining time into a MutableState once per
 * second, stopping at 00:00. The private suspend function holds the loop. The class wraps it as a
 * suspend block taking a CoroutineScope, and ignores both the scope and the completion.
 */
package app.convert.ui

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import com.velravik.features.convert.convert.Rate
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private suspend fun CountdownTimerCoroutine(rate: Rate, timerText: MutableState<String>) {
    // The expiry timestamp is given in seconds.
    val expirationTime = rate.expiredTimestamp * 1000

    while (true) {
        // Integer division drops part-seconds: 90,500 ms left gives 90, which formats as 01:30.
        val timeRemaining = (expirationTime - System.currentTimeMillis()) / 1000

        // A rate that has already expired writes 00:00 once and returns without any delay.
        if (timeRemaining <= 0) {
            timerText.value = "00:00"
            break
        }

        timerText.value = DateUtils.formatElapsedTime(timeRemaining)

        delay(1.seconds)
    }
}

/** The countdown as the convert button's LaunchedEffect block (ConvertComposables.showConvertMessage). */
class CountdownTimerCoroutine(
    private val rate: Rate,
    private val timerText: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = CountdownTimerCoroutine(rate, timerText)
}
