@file:Suppress("UNCHECKED_CAST")

package app.flowui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation

/**
 * The scroll-to-top button's effect: while it runs, [visible] is true exactly when the list is
 * scrolled past its first item.
 */
class ScrollOffsetObserver(
    private val listState: LazyListState,
    private val visible: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            snapshotFlow { listState.firstVisibleItemIndex > 0 }
                .distinctUntilChanged()
                .collect { visible.value = it }
        }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
