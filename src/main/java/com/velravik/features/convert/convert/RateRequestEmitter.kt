package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.FlowCollector
import app.convert.state.ConvertState

/** Emits a rate update built from the given result and request. */
class RateRequestEmitter(
    val result: ConvertState,
    val request: FromToCrypto,
) : suspend (FlowCollector<RateUpdated>) -> Unit {

    /** The form the flow builders make it in, with the coroutine continuation that it does not keep. */
    constructor(result: ConvertState, request: FromToCrypto, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(result, request)

    /**
     * Emits one update carrying the result together with the request it answers, then completes.
     */
    override suspend fun invoke(collector: FlowCollector<RateUpdated>) {
        collector.emit(RateUpdated(result, request))
    }
}
