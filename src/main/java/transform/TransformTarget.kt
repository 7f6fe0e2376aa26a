package transform

import kotlinx.coroutines.flow.FlowCollector

/** Turns each value of a flow into what is emitted downstream (none, one or several values). */
fun interface TransformTarget {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}

/** Passes each value through [target] on its way to [downstream]. */
class TransformCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val target: TransformTarget,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.transform(downstream, value)
}
