/*
 * Builds a producer block that collects the flow into a FlowWrapperCollector made from the scope
 * and 1.
 */
package app.flow3

import app.flow.FlowWrapperCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

fun FlowWrapperValueCollect(
    flow: Flow<Any?>
): suspend (ProducerScope<Any>) -> Unit = { scope ->
    val collector = FlowWrapperCollector(scope, 1)
    flow.collect(collector)
}
