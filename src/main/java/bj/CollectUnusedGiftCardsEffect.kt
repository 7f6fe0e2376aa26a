/*
 * Watches the pager's current page through snapshotFlow and passes each page index to a
 * PageIndexCollector. That collector is built with the item list, the loading flag and an inner
 * collector that writes a page into itemCount, the index shared with the tab list and the scroll
 * effect.
 */
package bj

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.factory.PageIndexCollector
import app.offer.model.OfferCardItem
import kotlinx.coroutines.flow.FlowCollector

class CollectUnusedGiftCardsEffect(
    private val listState: PagerState,
    private val itemList: List<OfferCardItem>,
    private val loadingInProgress: MutableState<Boolean>,
    private val itemCount: MutableIntState
) {

    suspend fun run() {
        snapshotFlow { listState.currentPage }
            .collect(
                PageIndexCollector(
                    FlowCollector<Int> { page -> itemCount.intValue = page },
                    itemList,
                    loadingInProgress
                )
            )
    }
}
