package app.syncmode

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The transactions screen's tab-to-pager effect (SyncModeDialog, keyed on the selected tab): the
 * pager scrolls to the tapped tab's page; [scrolling] is held while it moves so that
 * [PageSyncEffect] does not hand the pages passed on the way back to the tabs.
 */
class CounterSyncEffect(
    private val scrolling: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val selectedTab: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = selectedTab.intValue
        if (pagerState.currentPage == target) return
        scrolling.value = true
        try {
            pagerState.animateScrollToPage(target)
        } finally {
            scrolling.value = false
        }
    }
}
