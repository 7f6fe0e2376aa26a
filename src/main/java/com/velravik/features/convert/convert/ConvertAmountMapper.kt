/*
 * Adapts a downstream FlowCollector chosen by kind. Kinds 0 and 1 forward an AmountField's amount,
 * and any other kind turns a ConvertState into a convert item. ConvertFlowLambda uses kind 2 for
 * the combined wallet and rate state.
 */
package com.velravik.features.convert.convert

import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import com.velravik.domain.features.home.model.CryptoCurrencyBalance

class ConvertAmountMapper(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val amount = value as AmountField
                collector.emit(amount.amount)
            }
            1 -> {
                val amount = value as AmountField
                collector.emit(amount.amount)
            }
            else -> {
                val state = value as ConvertState
                // Success casts its data to a wallet list without checking it, and any other state
                // emits nothing, so that state never reaches the stream.
                when (state) {
                    is SuccessResult -> collector.emit(Success(state.data as List<CryptoCurrencyBalance>))
                    is ErrorResult -> collector.emit(ConvertError(state.exception))
                    else -> Unit
                }
            }
        }
    }
}
