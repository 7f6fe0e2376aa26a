/*
 * Wraps a collector so each incoming state goes through ResultUtils.mapOrNull with a
 * TradeEventMapper built from the given owner and mode. Only non-null results are passed on to the
 * upstream collector.
 */
package app.elredex

import app.convert.state.ConvertState
import app.ui.components2.ResultUtils
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(
    private val upstream: FlowCollector<ConvertState>,
    private val owner: SolroNixViewModel,
    private val mode: Int,
) : FlowCollector<ConvertState> {
    override suspend fun emit(value: ConvertState) {
        ResultUtils.mapOrNull(value, TradeEventMapper(owner, mode))?.let { upstream.emit(it) }
    }
}
