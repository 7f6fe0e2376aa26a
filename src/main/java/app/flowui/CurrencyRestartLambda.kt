@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flowui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui4.CryptoCurrencyItem
import app.ui4.PaymentMethodLabel
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/**
 * Redraws a picker item with its arguments when its restart scope recomposes: kind 0
 * CryptoCurrencyItem (value is the CryptoCurrency), kind 19 PaymentMethodLabel (value is the
 * PaymentMethodData).
 */
class CurrencyRestartLambda(
    private val value: Any?,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> CryptoCurrencyItem(value as CryptoCurrency, onClick, modifier ?: Modifier, composer, flags)
            else -> PaymentMethodLabel(value as PaymentMethodData?, onClick, modifier, composer, flags)
        }
    }
}
