@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.currency.domain.CurrencyItemDomainModel
import app.ui4.PaymentMethodRow

/** Redraws PaymentMethodRow with its arguments when its restart scope recomposes (kind 11). */
class RowRestartLambda(
    private val text: String,
    private val item: CurrencyItemDomainModel,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        PaymentMethodRow(text, item, onClick, modifier, composer, updateChangedFlags(changed or 1))
    }
}
