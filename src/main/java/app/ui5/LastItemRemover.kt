package app.ui5

import D0.j0_2
import app.tiles.B_2

internal class LastItemRemover(private val store: B_2, private val list: j0_2) {
    suspend fun removeLast() {
        // Only calls B_2.j when g() is positive, so the index is never negative.
        if (list.g() > 0) {
            val index = list.g() - 1
            B_2.j(store, index)
        }
    }
}
