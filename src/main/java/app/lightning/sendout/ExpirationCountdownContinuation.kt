/*
 * Runs a countdown that writes the remaining time into canSendState each second, then sets Expired
 * and returns once the deadline has passed.
 */
package app.lightning.sendout

import app.lightning.sendout.CountdownState.Expired
import android.text.format.DateUtils
import java.time.ZonedDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal suspend fun SendoutViewModel.runExpirationCountdown(expirationDate: ZonedDateTime) {
        val expirationMillis = expirationDate.toInstant().toEpochMilli()
        // Publishes the remaining time once a second until the expiration is reached
        while (true) {
            // Integer division truncates to whole seconds, so 1999 ms left gives 1, while anything
            // under 1000 ms gives 0 and ends the loop as Expired.
            val time = (expirationMillis - System.currentTimeMillis()) / 1000
            if (time <= 0L) {
                canSendState.value = Expired
                return
            }
            canSendState.value = TimeLeft(DateUtils.formatElapsedTime(time))
            delay(1.toDuration(DurationUnit.SECONDS))
        }
}
