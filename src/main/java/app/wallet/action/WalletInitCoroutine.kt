/*
 * Keeps the wallet content loaded while a wallet-related screen is active. The view model's
 * flowDelegate gives a Boolean stream, and while it is true, each refreshTrigger emission starts a
 * new load. Each load emits WalletLoading, then a WalletUpdated for every pair of wallet and limit
 * values. transformLatest cancels an older load when a newer trigger or screen change arrives.
 * Every event goes through sendIntent, and the function suspends for as long as collection runs.
 */
package app.wallet.action

import aggregation.CurrencyLimitArgs
import app.screen.deps.currentFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

suspend fun WalletHomeViewModel.walletInitCoroutine() {
    flowDelegate.flow()
        .transformLatest { isWalletRelatedScreen ->
            if (isWalletRelatedScreen) {
                // Collects refreshTrigger only while the screen is wallet-related; when the flag
                // turns false, emitAll(emptyFlow()) cancels that collection and emits nothing.
                emitAll(refreshTrigger)
            } else {
                emitAll(emptyFlow())
            }
        }
        .transformLatest { result ->
            emitAll(
                combine(
                    stateStore.track(walletRepository.currentFlow()),
                    transactionRepository.loadLimits(CurrencyLimitArgs())
                )
                { p1, p2 ->
                    WalletUpdated(
                        walletProvider = p1,
                        currencyLimitProvider = p2
                    )
                }.onStart<WalletEvent> { emit(WalletLoading) })
        }
        .collect { sendIntent(it) }
}
