package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velravik.wallet.feature.notifications.NotificationData
import notifications.NotificationsViewModel

/** The notifications list: one row of text per notification; a tap hands its click action on. */
class NotificationsAdapter(
    private val onAction: (NotificationsViewModel.Action) -> Unit,
) : ListAdapter<NotificationData, NotificationsAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val notification = getItem(position)
        holder.text.text = notification.message
        holder.text.setOnClickListener { onAction(NotificationsViewModel.Action.OnNotificationClicked(notification)) }
    }

    private object Diff : DiffUtil.ItemCallback<NotificationData>() {
        override fun areItemsTheSame(oldItem: NotificationData, newItem: NotificationData) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NotificationData, newItem: NotificationData) = oldItem == newItem
    }
}
