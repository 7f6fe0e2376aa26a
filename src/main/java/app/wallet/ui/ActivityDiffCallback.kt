/*
 * Marks two activity entries as the same item when their timestamps match, and as unchanged only
 * when the whole entries are equal.
 */
package app.wallet.ui

import androidx.recyclerview.widget.DiffUtil.ItemCallback

object ActivityDiffCallback : ItemCallback<AccountActivityItem>() {
    override fun areContentsTheSame(oldItem: AccountActivityItem, newItem: AccountActivityItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: AccountActivityItem, newItem: AccountActivityItem): Boolean {
        return oldItem.timestamp == newItem.timestamp
    }
}
