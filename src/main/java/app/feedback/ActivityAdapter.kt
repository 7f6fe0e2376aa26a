package app.feedback

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.wallet.ui.AccountActivityItem
import com.velravik.wallet.R
import java.util.Date

/**
 * Rows of the account activity log: what happened, then when, from which browser, where and from
 * which address. [kind] is the adapter's list mode; the activity log is its only one.
 */
class ActivityAdapter(
    diffCallback: DiffUtil.ItemCallback<AccountActivityItem>,
    @JvmField val kind: Int,
) : ListAdapter<AccountActivityItem, ActivityAdapter.Holder>(diffCallback) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.activityTitle)
        val details: TextView = view.findViewById(R.id.activityDetails)
    }

    /** Replaces the rows; null clears them. */
    fun setItems(items: List<*>?) {
        submitList(items?.filterIsInstance<AccountActivityItem>())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_activity, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        holder.title.text = listOf(item.action, item.message).filter { it.isNotEmpty() }.joinToString(": ")
        val date = Date(item.timestamp)
        val time = DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
        holder.details.text = listOf(time, item.browser, item.location, item.ipAddress).filter { it.isNotEmpty() }.joinToString(" · ")
    }
}
