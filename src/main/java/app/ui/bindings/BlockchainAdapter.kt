package app.ui.bindings

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.blockchain.BlockchainDataUi

/**
 * The rows of the blockchain picker sheet: one row a blockchain, named by its type. A tap hands
 * the row's item to onItemClick; the position is read at click time.
 */
class BlockchainAdapter(
    @JvmField val onItemClick: (viewType: Int, position: Int, item: BlockchainDataUi) -> Unit,
) : RecyclerView.Adapter<BlockchainAdapter.RowHolder>() {

    var items: List<BlockchainDataUi> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics
        ).toInt()
        text.setPadding(padding, padding, padding, padding)
        val holder = RowHolder(text)
        text.setOnClickListener {
            val position = holder.bindingAdapterPosition
            items.getOrNull(position)?.let { onItemClick(viewType, position, it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.blockchainType?.name ?: item.cryptoAddress
    }

    override fun getItemCount(): Int = items.size
}
