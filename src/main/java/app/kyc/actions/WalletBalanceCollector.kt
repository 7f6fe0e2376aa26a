/*
 * Builds the asset details state. While the balance flow reports active, each refresh trigger
 * reloads the asset balance and its transactions. The combined results go to an EventCollector for
 * the view model.
 */
package app.kyc.actions

import app.balance.AssetBalanceParams
import app.events.EventCollector
import app.history.TransactionsParams
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

class WalletBalanceCollector(private val viewModel: WalletViewModel) {

    suspend fun collectBalances() {
        // Because flatMapLatest cancels the previous inner flow, going inactive stops refresh
        // handling, and a new refresh abandons any load still running.
        viewModel.balanceFlow.flow()
            .flatMapLatest { isActive -> if (isActive) viewModel.refreshTrigger else emptyFlow() }
            // Each refresh reloads the asset balance and its transactions, starting from the loading state
            .flatMapLatest {
                val balance = viewModel.balance
                val assetBalance = viewModel.loadingTracker.track(
                    viewModel.balanceSources(AssetBalanceParams(balance.cryptoCode))
                )
                val transactions = viewModel.transactionsUseCase.observe(TransactionsParams(balance.cryptoCode, 1))
                combine(assetBalance, transactions, AssetDetailsStateCombiner())
                    .onStart { emit(AssetDetailsLoading) }
            }
            .collect(EventCollector(viewModel))
    }
}
