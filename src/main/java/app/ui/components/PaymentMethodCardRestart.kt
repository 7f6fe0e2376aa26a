@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.currency.domain.CurrencyItemDomainModel
import app.ui4.PaymentMethodCard
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/** Redraws PaymentMethodCard with its arguments when its restart scope recomposes. */
class PaymentMethodCardRestart(
    private val currency: CryptoCurrency,
    private val onClick: () -> Unit,
    private val title: String,
    private val item: CurrencyItemDomainModel,
    private val data: PaymentMethodData?,
    private val selected: Boolean,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onSelect: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        PaymentMethodCard(currency, onClick, title, item, data, selected, onEdit, onDelete, onSelect, modifier, composer,
            updateChangedFlags(changed or 1))
    }
}
