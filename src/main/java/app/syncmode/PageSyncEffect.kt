package app.syncmode

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The transactions screen's pager-to-tab effect (SyncModeDialog, keyed on the pager state): each
 * page the user swipes to becomes the selected tab, unless the pager is moving because a tab was
 * tapped (scrolling set by [CounterSyncEffect]).
 */
class PageSyncEffect(
    private val pagerState: PagerState,
    private val entries: List<*>,
    private val scrolling: MutableState<Boolean>,
    private val selectedTab: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (!scrolling.value && page in entries.indices) {
                selectedTab.intValue = page
            }
        }
    }
}
