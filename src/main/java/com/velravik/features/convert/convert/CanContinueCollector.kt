package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.FlowCollector

/** Emits whether the conversion can continue, taken from the view model. */
class CanContinueCollector(
    val viewModel: ConvertViewModel,
) : suspend (FlowCollector<Boolean>) -> Unit {

    /**
     * Reads initialState once, when collection starts; later changes are not emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(viewModel.initialState.canContinue)
    }
}
