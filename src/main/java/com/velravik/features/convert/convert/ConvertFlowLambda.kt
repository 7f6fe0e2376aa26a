/*
 * Runs the three transformLatest stages of the convert update chain, chosen by kind. Stage 0 gates
 * on the hedging flag. Stage 1 turns each trigger into a fresh wallet-and-rate load that starts
 * with ConvertLoading. Stage 2 widens a Success item into updates that follow the selected pair.
 */
package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import app.convert.state.ErrorResult
import app.convert.flow.FlowLambda

class ConvertFlowLambda(private val kind: Int, private val viewModel: ConvertViewModel) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                // Updates only flow while the feature is enabled
                val isHedgingEnabled = value as Boolean
                // When the flag turns off, an empty flow replaces the trigger, and transformLatest
                // has already cancelled the earlier subscription, so updates stop.
                collector.emitAll(if (isHedgingEnabled) viewModel.refreshTrigger else emptyFlow())
            }
            1 -> {
                // Reloads wallets and rate and turns the result into a convert item
                val fromWallet = viewModel.walletsUseCase.repository.observeWallets()
                val walletData = viewModel.flowDecorator.decorate(fromWallet)
                val ratePrimary = viewModel.rateUseCase.repository.observeRates()
                val rate = viewModel.flowDecorator.decorate(ratePrimary)
                // An error from either source wins, and wallets are checked first. Otherwise the
                // wallet state passes on, so rates change the result only by failing.
                val walletsState = combine(walletData, rate) { wallets, rates ->
                    when {
                        wallets is ErrorResult -> wallets
                        rates is ErrorResult -> rates
                        else -> wallets
                    }
                }
                // Mapper kind 2 turns each combined state into a convert item.
                val items = flow<Any?> { walletsState.collect(ConvertAmountMapper(this, 2)) }
                collector.emitAll(items.onStart { emit(ConvertLoading) })
            }
            else -> {
                val item = value as ConvertItem
                // Only Success gets live pair tracking: it is emitted first, and each change of
                // the pair restarts the follow-up work. Any other item passes through once.
                val itemFlow: Flow<Any?> = if (item is Success) {
                    combine(viewModel.fromCrypto, viewModel.toCrypto) { fromCurrency, toCurrency ->
                        FromToCrypto(fromCurrency, toCurrency)
                    }.transformLatest<FromToCrypto, Any?> { fromToCrypto ->
                        // The wallets with the pair, then the pair's rate with the amounts (variant 2).
                        FlowLambda(2, this, fromToCrypto, item, viewModel)
                    }.onStart { emit(item) }
                } else {
                    flowOf(item)
                }
                collector.emitAll(itemFlow)
            }
        }
    }
}
