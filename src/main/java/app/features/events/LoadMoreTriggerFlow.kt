package app.features.events

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import app.convert.state.ConvertState
import app.convert.state.Idle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transaction list's paging trigger: passes on each layout info of [upstream] (the list's
 * snapshots) while the list shows its last row and the next page is idle, neither loading nor
 * failed. CollectRefreshLambda builds it with kind 0.
 */
class LoadMoreTriggerFlow(
    private val upstream: Flow<LazyListLayoutInfo>,
    state: LazyListState,
    private val loadState: ConvertState,
    kind: Int,
) : Flow<LazyListLayoutInfo> {
    override suspend fun collect(collector: FlowCollector<LazyListLayoutInfo>) {
        upstream.collect { info ->
            val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            if (loadState == Idle && info.totalItemsCount > 0 && lastVisible >= info.totalItemsCount - 1) {
                collector.emit(info)
            }
        }
    }
}
