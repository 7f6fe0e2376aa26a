/*
 * Tells DiffUtil how to compare currency rows: two rows are the same item when their ids match,
 * and their content is unchanged only when every data-class field is equal.
 */
package app.currency2

import androidx.recyclerview.widget.DiffUtil

internal data object CurrencyDiffCallback : DiffUtil.ItemCallback<CurrencyViewData>() {

    override fun areContentsTheSame(
        oldItem: CurrencyViewData,
        newItem: CurrencyViewData,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: CurrencyViewData,
        newItem: CurrencyViewData,
    ): Boolean {
        val oldId = oldItem.id
        val newId = newItem.id
        return oldId == newId
    }
}
