package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page of a paged list: on each downward scroll that brings the last item into
 * view, [onNextPage] runs. The callback decides whether a page is due (one may be loading already,
 * or none be left).
 */
class ScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onNextPage: () -> Any?,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val last = layoutManager.findLastVisibleItemPosition()
        if (last != RecyclerView.NO_POSITION && last >= layoutManager.itemCount - 1) {
            onNextPage()
        }
    }
}
