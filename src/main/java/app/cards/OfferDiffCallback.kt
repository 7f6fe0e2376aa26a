/*
 * Lets the trade list tell which rows are the same trade and which changed.
 */
package app.cards

import androidx.recyclerview.widget.DiffUtil
import app.trade.TradeDomainModel

object OfferDiffCallback : DiffUtil.ItemCallback<TradeDomainModel>() {
    override fun areContentsTheSame(oldItem: TradeDomainModel, newItem: TradeDomainModel): Boolean =
        oldItem == newItem

    /**
     * The same tradeHash means the same row, even when other fields differ.
     */
    override fun areItemsTheSame(oldItem: TradeDomainModel, newItem: TradeDomainModel): Boolean =
        oldItem.tradeHash == newItem.tradeHash
}
