package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hands on the values of [upstream] that are there: [kind] 8 is a result read from saved state,
 * whose null means that none has arrived yet, so nulls are dropped.
 */
class FlowWrapper<T : Any>(private val upstream: Flow<T?>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.filterNotNull().collect(collector)
}
