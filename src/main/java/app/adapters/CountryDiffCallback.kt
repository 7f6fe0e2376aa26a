/*
 * Tells RecyclerView's DiffUtil how to match and compare list items for several different lists,
 * with kind choosing the item type. areItemsTheSame decides which old and new items are the same
 * entry, and areContentsTheSame decides whether a matched entry must be rebound.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.entries.ListEntry
import app.options.OptionItem
import app.recycler.RecyclerItem as SelectableEntry
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.domain.features.wallet.models.WalletModel
import com.velravik.wallet.feature.newverification.IssuingCountryData

// kind picks the item type this callback compares.
class CountryDiffCallback(val kind: Int) : ItemCallback<Any>() {

    /**
     * Each kind casts both items to its own type, so a kind that does not match the list's items
     * throws ClassCastException. Kinds 0, 2 and 3 match on a key field (isoCode, currencyId, key),
     * so an entry keeps its identity while its other fields change. Kinds 1 and 4 use full equals,
     * so any changed field turns the entry into a removal plus an insertion. Other kinds compare
     * hashCode.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as IssuingCountryData).isoCode == (newItem as IssuingCountryData).isoCode
            1 -> (oldItem as KycLevelCheckModel) == (newItem as KycLevelCheckModel)
            2 -> (oldItem as WalletModel).currencyId == (newItem as WalletModel).currencyId
            3 -> (oldItem as ListEntry).key == (newItem as ListEntry).key
            4 -> (oldItem as OptionItem) == (newItem as OptionItem)
            else -> (oldItem as SelectableEntry).hashCode() == (newItem as SelectableEntry).hashCode()
        }
    }

    /**
     * Kind 1 compares only type, status, rejectReasons and attempts, and kind 4 only type and
     * label, so changes to other fields go unnoticed. Kind 3 compares whole ListEntry objects
     * here.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame matched. Kinds 0 and 2 rely on
        // equals, and the fallback branch compares toString output.
        return when (kind) {
            0 -> (oldItem as IssuingCountryData) == (newItem as IssuingCountryData)
            1 -> {
                val model = oldItem as KycLevelCheckModel
                val model1 = newItem as KycLevelCheckModel
                model.type == model1.type && model.status == model1.status &&
                    model.rejectReasons == model1.rejectReasons &&
                    model.attempts == model1.attempts
            }
            2 -> (oldItem as WalletModel) == (newItem as WalletModel)
            3 -> (oldItem as ListEntry) == (newItem as ListEntry)
            4 -> {
                val item = oldItem as OptionItem
                val item1 = newItem as OptionItem
                item.type == item1.type && item.label == item1.label
            }
            else -> (oldItem as SelectableEntry).toString() == (newItem as SelectableEntry).toString()
        }
    }
}
