package app.ui.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.state4.ListItem
import app.state4.Receive
import app.state4.Send
import bindings.ActionItemBinding
import com.velravik.wallet.R

/**
 * The wallet menu's rows, each with its item's icon, action and title; a tapped row hands its item to
 * [onItemClick].
 */
class MenuAdapter(private val onItemClick: (ListItem) -> Unit) : ListAdapter<ListItem, MenuAdapter.Holder>(Diff) {

    class Holder(val binding: ActionItemBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_menu_item, parent, false)
        return Holder(ActionItemBinding(view, view.findViewById(R.id.icon), view.findViewById(R.id.title), 10))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.icon.setImageResource(item.viewType)
        // The action, then the item's title (its currency's name): "Send Bitcoin".
        val action = when (item) { is Send -> R.string.wallet_asset_send; is Receive -> R.string.wallet_asset_receive; else -> R.string.wallet_asset_convert }
        holder.binding.title.text = holder.itemView.context.getString(action) + " " + item.title
        holder.binding.rootView.setOnClickListener { onItemClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
    }
}
