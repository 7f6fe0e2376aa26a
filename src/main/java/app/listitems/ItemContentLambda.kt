package app.listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.giftcards.picker.UnusedGiftCardPickerState
import app.offer.model.GiftCard
import app.options.OptionItem
import app.paymentmethod.model.PaymentMethod
import app.paymentmethod.model.PaymentMethodGroup
import app.ui.rows.SelectableRow
import com.velravik.domain.features.bankaccount.models.MyBankAccount
import com.velravik.wallet.R

/**
 * One row of a picker list: the item at the index, marked when it is the selected one, and a tap
 * hands the item to [onSelect]. [kind] names the list: 0 options, 1 bank accounts, 2 unused gift
 * cards (where [selected] is the picker's state), 3 payment methods.
 */
class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val selected: Any?,
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val kind: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /** The row in compiled form, as the lazy list's item content calls it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Row(index) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Row(index: Int) {
        val item = items[index]
        val label: String
        val isSelected: Boolean
        when (kind) {
            0 -> {
                label = (item as OptionItem).label
                isSelected = item == selected
            }
            1 -> {
                val account = (item as MyBankAccount).bankAccount
                label = listOfNotNull(account.bank.name, account.accountNumber).joinToString(" ")
                isSelected = item == selected
            }
            2 -> {
                label = if (item is GiftCard) "${item.card.name} ${item.card.price} ${item.card.currency}"
                else stringResource(R.string.unused_gift_card_picker_add_new)
                isSelected = item == (selected as UnusedGiftCardPickerState).selectedItem
            }
            else -> {
                label = when (item) {
                    is PaymentMethod -> item.name
                    is PaymentMethodGroup -> item.name
                    else -> item.toString()
                }
                isSelected = item == selected
            }
        }
        SelectableRow(
            label,
            {},
            Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            isSelected
        )
    }
}
