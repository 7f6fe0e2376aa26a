/*
 * Animates the pager to the page index held in itemCount, with loadingInProgress raised while the
 * scroll runs. The same flag is also handed to PageIndexCollector in CollectUnusedGiftCardsEffect.
 */
package bj

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class LoadingWrapperEffect(
    private val loadingInProgress: MutableState<Boolean>,
    private val listState: PagerState,
    private val itemCount: MutableIntState
) {

    suspend fun run() {
        // The flag stays set until the scroll finishes or is cancelled.
        try {
            loadingInProgress.value = true
            listState.animateScrollToPage(itemCount.intValue)
        } finally {
            loadingInProgress.value = false
        }
    }
}
