package adapters

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.flagitems.FlagItem

/**
 * Rows of a debug flag list: a switch per flag, titled with the flag's title and description; a
 * toggle hands the flag with its new value to [onFlagChanged].
 */
class FeatureFlagAdapter(
    private val onFlagChanged: (FlagItem) -> Unit,
) : ListAdapter<FlagItem, FeatureFlagAdapter.Holder>(FlagItemDiff) {

    class Holder(val switch: SwitchCompat) : RecyclerView.ViewHolder(switch)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val switch = SwitchCompat(parent.context)
        switch.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        switch.setPadding(padding, padding, padding, padding)
        return Holder(switch)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val flag = item.flag
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.text = if (item.isFirebase) "${flag.title} (Remote Config)\n${flag.description}" else "${flag.title}\n${flag.description}"
        holder.switch.isChecked = item.value
        holder.switch.setOnCheckedChangeListener { _, checked -> onFlagChanged(item.copy(value = checked)) }
    }

    private object FlagItemDiff : DiffUtil.ItemCallback<FlagItem>() {
        override fun areItemsTheSame(oldItem: FlagItem, newItem: FlagItem) = oldItem.flag == newItem.flag

        override fun areContentsTheSame(oldItem: FlagItem, newItem: FlagItem) = oldItem == newItem
    }
}
