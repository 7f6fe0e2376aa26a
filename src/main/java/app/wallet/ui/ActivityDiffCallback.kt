package app.wallet.ui

import androidx.recyclerview.widget.d_2

object ActivityDiffCallback : d_2<AccountActivityItem>() {
    override fun a(oldItem: AccountActivityItem, newItem: AccountActivityItem): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: AccountActivityItem, newItem: AccountActivityItem): Boolean {
        // Two entries with the same timestamp match here even if their other fields differ.
        return oldItem.timestamp == newItem.timestamp
    }
}
