package app.ui.bindings

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.blockchain.BlockchainDataUi
import app.parcel.Callback
import databinding.LimitsBalanceBinding

/**
 * The blockchain picker's rows: one row a blockchain, named by its type. ItemViewHolder listens on
 * each row's content and hands the item at the clicked position to [callback] (ClickDispatcher
 * kind 0).
 */
class NotificationEvent(@JvmField val callback: Callback) : RecyclerView.Adapter<ItemViewHolder>() {

    /** Rows whose taps go to [onClick] (a Callback of kind 26). */
    constructor(onClick: (BlockchainDataUi) -> Unit) : this(Callback(26, onClick))

    @JvmField
    var items: List<BlockchainDataUi> = emptyList()

    /** Replaces the rows. */
    fun submit(list: List<BlockchainDataUi>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val root = LinearLayout(context)
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val content = LinearLayout(context)
        content.setPadding(padding, padding, padding, padding)
        val title = TextView(context)
        content.addView(title)
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return ItemViewHolder(this, LimitsBalanceBinding(root, content, null, null, title))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textView.text = item.blockchainType?.name ?: item.cryptoAddress
    }

    override fun getItemCount(): Int = items.size
}
