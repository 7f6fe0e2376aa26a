package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.FlowCollector
import app.convert.state.DownloadLoading

/** Emits the loading state. */
class ConvertStateEmitter() : suspend (FlowCollector<DownloadLoading>) -> Unit {

    /** The form that the merged flow builders call, with a kind and a continuation; neither is kept. */
    constructor(kind: Int, continuation: kotlin.coroutines.Continuation<*>?) : this()

    /**
     * Emits a single loading state, then completes.
     */
    override suspend fun invoke(collector: FlowCollector<DownloadLoading>) {
        collector.emit(DownloadLoading)
    }
}
