/*
 * A flow body that emits the single Fetch action once to each collector that runs it.
 */
package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.FlowCollector

/** Emits the fetch action. */
class ConvertActionEmitter : suspend (FlowCollector<Fetch>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Fetch>) {
        collector.emit(Fetch)
    }
}
