package feedback

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.useraction.BaseUiEvent
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileRecentFeedbackEntity
import com.velravik.data.features.marketplacenew.publicprofile.UserFeedbackItemEntity
import offers.RecentFeedbackView

/**
 * The rows of a user's feedback list, each drawn by [RecentFeedbackView], with a loader row at
 * the end while the next page loads. [kind] is the adapter's list mode.
 */
class FeedbackAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
    @JvmField val kind: Int,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    private class Holder(val view: RecentFeedbackView) : RecyclerView.ViewHolder(view)

    private class LoaderHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)

    private var loading = false

    /** Shows or hides the loader row after the last item. */
    fun showLoader(show: Boolean) {
        if (loading == show) return
        loading = show
        if (show) notifyItemInserted(super.getItemCount()) else notifyItemRemoved(super.getItemCount())
    }

    override fun getItemCount(): Int = super.getItemCount() + if (loading) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= super.getItemCount()) TYPE_LOADER else TYPE_FEEDBACK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_LOADER) {
            val frame = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            return LoaderHolder(frame)
        }
        val view = RecentFeedbackView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is Holder) return
        when (val item = getItem(position)) {
            is UserFeedbackItemEntity -> holder.view.setData(
                PublicProfileRecentFeedbackEntity(
                    item.username, item.avatar, item.paymentMethod, item.timestamp, item.type, item.labels, item.message,
                )
            )
            is BaseUiEvent -> holder.view.setData(item)
        }
    }

    private companion object {
        const val TYPE_FEEDBACK = 0
        const val TYPE_LOADER = 1
    }
}
