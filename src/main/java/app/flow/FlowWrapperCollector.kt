package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value it collects into a producer scope's channel (the one kind there is, 1),
 * suspending while the channel is full.
 */
class FlowWrapperCollector(private val scope: ProducerScope<Any>, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        scope.send(value as Any)
    }
}
