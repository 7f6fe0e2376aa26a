package itemlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velravik.wallet.R

/**
 * A refreshable list of items of one type (the "list_type" argument), with an empty view; the
 * host hears through onItemsShown how many items each update showed.
 */
class ItemListFragment : Fragment(R.layout.fragment_item_list) {

    lateinit var binding: Binding
    val adapter = Adapter()
    var onItemsShown: ((String, Int) -> Unit)? = null

    val listType: String
        get() = arguments?.getString("list_type").orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view)
        binding.list.layoutManager = LinearLayoutManager(view.context)
        binding.list.adapter = adapter
    }

    /** The views of fragment_item_list. */
    class Binding(root: View) {
        val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipeRefresh)
        val emptyView: View = root.findViewById(R.id.emptyView)
        val list: RecyclerView = root.findViewById(R.id.list)
    }

    /** One text row per item. */
    class Adapter : RecyclerView.Adapter<Adapter.Row>() {
        private var items: List<*> = emptyList<Any?>()

        fun setItems(items: List<*>?) {
            this.items = items.orEmpty()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: Row, position: Int) {
            holder.text.text = items[position]?.toString().orEmpty()
        }

        class Row(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
