/*
 * Tells DiffUtil which entries in an old and a new list are the same item, and whether that item's
 * contents changed, so a RecyclerView updates only real changes. viewMode picks both the identity
 * rule and the content rule. Each rule casts entries to the type for its mode, so both lists must
 * hold that type. DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame has
 * matched.
 */
package app.wallet.list

import androidx.recyclerview.widget.DiffUtil
import app.wallet.items.SelectableItem
import com.velravik.domain.features.wallet.models.WalletModel
import com.velravik.featurewallet.wallets.models.TransactionModel
import com.velravik.featurewallet.wallets.models.WalletSpecialModel

/**
 * View modes: 0 compares transactions, 1 special wallets, 2 wallets,
 * any other value selectable items.
 */
class WalletDiffCallback(
    private val oldItems: ArrayList<*>,
    private val newItems: List<*>,
    private val viewMode: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Any mode other than 0, 1 or 2 compares whole items with equals to decide identity.
        return when(viewMode) {
            0 -> areTransactionsEqual(oldItemPosition, newItemPosition)
            1 -> areSpecialWalletsEqual(oldItemPosition, newItemPosition)
            2 -> areWalletsEqual(oldItemPosition, newItemPosition)
            else -> oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

    private fun areWalletsEqual(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // In mode 2 both lists must hold WalletModel; any other element type makes this cast throw
        // ClassCastException.
        val oldItem = oldItems[oldItemPosition] as WalletModel
        val newItem = newItems[newItemPosition] as WalletModel
        // Identity is the currency id, so a wallet whose balance changed is still matched as the
        // same row and is then checked by areContentsTheSame.
        return oldItem.currencyId == newItem.currencyId
    }

    private fun areSpecialWalletsEqual(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldItems[oldItemPosition] as WalletSpecialModel
        val newItem = newItems[newItemPosition] as WalletSpecialModel
        // Special wallets match by title alone, so two entries with the same title count as the
        // same item.
        return oldItem.title == newItem.title
    }

    private fun areTransactionsEqual(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition] as TransactionModel
        val newItem = newItems[newItemPosition] as TransactionModel
        // Two transactions match when their hashCode values agree. If the hash changes, DiffUtil
        // treats the pair as a removal plus an insertion rather than an update.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return when(viewMode) {
            0 -> areTransactionsContentsEqual(oldItemPosition, newItemPosition)
            1 -> (oldItems[oldItemPosition] as WalletSpecialModel) == (newItems[newItemPosition] as WalletSpecialModel)
            2 -> (oldItems[oldItemPosition] as WalletModel) == (newItems[newItemPosition] as WalletModel)
            else -> {
                // Contents combine the wrapped model and the selection flag, so toggling
                // isSelected alone is reported as a change and the row is rebound.
                val oldItem = oldItems[oldItemPosition] as SelectableItem
                val newItem = newItems[newItemPosition] as SelectableItem
                oldItem.model == newItem.model && oldItem.isSelected == newItem.isSelected
            }
        }
    }

    private fun areTransactionsContentsEqual(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldItems[oldItemPosition] as TransactionModel
        val newItem = newItems[newItemPosition] as TransactionModel
        // The && chain stops at the first mismatch. For example, differing timestamps return false
        // before equals or tradeHash are checked.
        return oldItem.timestamp == newItem.timestamp && oldItem == newItem && oldItem.tradeHash == newItem.tradeHash
    }
}
