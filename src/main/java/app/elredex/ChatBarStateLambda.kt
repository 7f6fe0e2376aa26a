/*
 * Reads the trade state once and asks the trade view model to emit the expiring or the expired
 * warning, each only if it has not been shown yet. At most one event is emitted per call, and the
 * expiring check wins.
 */
package app.elredex

import androidx.compose.runtime.State
import com.velravik.features.solronix.trade.TradeFragment

suspend fun ChatBarStateLambda(
    tradeFragment: TradeFragment, viewModelState: State<TradeState>,
) {
    viewModelState.value.let { tradeState ->
        when {
            tradeState.expirationTimer is ExpiringTimerState && !tradeState.expiringWarningShown -> {
                tradeFragment.viewModel.emitEvent(ExpiringWarningAction)
            }

            tradeState.expirationTimer == ExpiredTimerState && !tradeState.expiredWarningShown -> {
                tradeFragment.viewModel.emitEvent(ExpiredWarningAction)
            }
        }
    }
}
