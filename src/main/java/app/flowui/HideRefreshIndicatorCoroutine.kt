package app.flowui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The pull-to-refresh indicator's hide animation, as the list's refresh action launches it. */
@OptIn(ExperimentalMaterial3Api::class)
class HideRefreshIndicatorCoroutine(
    private val refreshState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (refreshState as PullToRefreshState).animateToHidden()
    }
}
