/*
 * Filters a stream of LazyListLayoutInfo updates so that only those near the end of a scrollable
 * list reach downstream. The list state and the paging state are fixed at construction and checked
 * on every update.
 */
package app.features.events

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.ConvertState as PagingState
import kotlinx.coroutines.flow.FlowCollector

// Forwards a layout update once the last visible item is within three items of the end of a scrollable list.
class PagedItemCollector<T>(
    private val downstream: FlowCollector<T>,
    private val pageStateHolder: LazyListState,
    private val paginatedData: PagingState
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as LazyListLayoutInfo
        // A list that fits on screen and cannot scroll either way never triggers loading.
        if (!pageStateHolder.canScrollForward && !pageStateHolder.canScrollBackward) return
        // Nothing is forwarded while a load is in progress or after an error.
        when (paginatedData) {
            is DownloadLoading, is ErrorResult -> return
            else -> {
                // With 20 items the threshold is 17. A last visible index of 17 or more forwards
                // the update, while 16 does not. With 3 or fewer items the threshold is at most 0,
                // so every update passes.
                val triggerIndex = data.totalItemsCount - 3
                val lastItemIndex = when (val lastItem = data.visibleItemsInfo.lastOrNull()) {
                    is LazyListItemInfo -> lastItem.index
                    else -> 0
                }
                if (lastItemIndex >= triggerIndex) {
                    // Forwards the original layout update unchanged.
                    downstream.emit(value)
                }
            }
        }
    }
}
