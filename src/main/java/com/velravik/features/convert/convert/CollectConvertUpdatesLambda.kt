/*
 * Chains three ConvertFlowLambda stages onto the hedging-enabled flow with transformLatest, so a
 * new value at any stage cancels that stage's running work. The final items go to
 * ConvertFlowCollector variant 0.
 */
package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.transformLatest

class CollectConvertUpdatesLambda(private val viewModel: ConvertViewModel) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val activeFlow = viewModel.hedgingRepository.observeHedgingEnabled()
            .transformLatest<Any?, Any?> { value -> ConvertFlowLambda(0, viewModel).invoke(this, value) }
            .transformLatest<Any?, Any?> { value -> ConvertFlowLambda(1, viewModel).invoke(this, value) }
            .transformLatest<Any?, Any?> { value -> ConvertFlowLambda(2, viewModel).invoke(this, value) }

        activeFlow.collect(ConvertFlowCollector(0, viewModel))
    }
}
