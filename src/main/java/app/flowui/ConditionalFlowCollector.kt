package app.flowui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the list's layout values on only while the list may load more: [enabled] is set and no
 * load runs ([loading]). [state] is the list the values come from.
 */
class ConditionalFlowCollector(
    private val downstream: FlowCollector<Any?>,
    val state: LazyListState,
    private val enabled: Boolean,
    private val loading: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (enabled && !loading) downstream.emit(value)
    }
}
