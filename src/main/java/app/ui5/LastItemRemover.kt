package app.ui5

import androidx.compose.runtime.MutableIntState
import app.tiles.B_2

internal class LastItemRemover(private val store: B_2, private val list: MutableIntState) {
    suspend fun removeLast() {
        // Only calls B_2.j when g() is positive, so the index is never negative.
        if (list.intValue > 0) {
            val index = list.intValue - 1
            B_2.j(store, index)
        }
    }
}
