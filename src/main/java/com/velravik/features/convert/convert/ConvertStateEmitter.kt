package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.FlowCollector
import app.convert.state.DownloadLoading

/** Emits the loading state. */
class ConvertStateEmitter : suspend (FlowCollector<DownloadLoading>) -> Unit {

    /**
     * Emits a single loading state, then completes.
     */
    override suspend fun invoke(collector: FlowCollector<DownloadLoading>) {
        collector.emit(DownloadLoading)
    }
}
