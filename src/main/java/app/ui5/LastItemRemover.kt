package app.ui5

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListState as B_2

internal class LastItemRemover(private val store: B_2, private val list: MutableIntState) {
    suspend fun removeLast() {
        // Only scrolls when the count is positive, so the index is never negative.
        if (list.intValue > 0) {
            val index = list.intValue - 1
            store.scrollToItem(index)
        }
    }
}
