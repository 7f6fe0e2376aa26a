package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.FlowCollector

internal class ConvertInitialDataCollector(
    private val initialResult: ConvertItem,
    private val currencyPair: FromToCrypto
) : suspend (FlowCollector<BaseConvertItem>) -> Unit {

    /** The form that the merged flow builders call, with a continuation that is not kept. */
    constructor(initialResult: ConvertItem, currencyPair: FromToCrypto, continuation: kotlin.coroutines.Continuation<*>?) : this(initialResult, currencyPair)

    override suspend fun invoke(collector: FlowCollector<BaseConvertItem>) {
        // Throws ClassCastException unless initialResult is Success, so this collector is
        // only valid once wallets have loaded successfully.
        val wallets = (initialResult as Success).wallets
        // Emits exactly one WalletsUpdated pairing the loaded wallets with the pair fixed at
        // construction.
        collector.emit(WalletsUpdated(wallets, currencyPair))
    }
}
