/*
 * Counts down to a trade's expiry once a second, emitting a formatted timer state into the
 * collector until time runs out.
 */
package app.elredex

import android.text.format.DateUtils
import app.solronix.domain.SolroNixInfoDomainModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

suspend fun ExpirationCountdown(viewModel: SolroNixViewModel, tradeInfo: SolroNixInfoDomainModel, collector: FlowCollector<TimerState?>) {
    while (true) {
        // Seconds left until the trade expires
        val remainingSeconds = tradeInfo.tradeExpiresAt - System.currentTimeMillis() / 1000
        // At zero or below, the expired state is emitted once and the loop ends, so no further
        // ticks follow.
        if (remainingSeconds <= 0) {
            collector.emit(ExpiredTimerState)
            return
        }
        val string = DateUtils.formatElapsedTime(remainingSeconds)
        // Ten minutes or less counts as expiring; for example, 600 seconds formats as 10:00 and is
        // already expiring.
        if (remainingSeconds <= 600) {
            collector.emit(ExpiringTimerState(string))
        } else {
            collector.emit(RunningTimerState(string))
        }
        delay(1.seconds)
    }
}
