@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components2.PaymentMethodComposables
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/** Redraws the row of payment method chips with its arguments when its restart scope recomposes. */
class RowRestartLambda(
    private val methods: List<*>,
    private val selected: PaymentMethodData?,
    private val onSelect: Function1<*, *>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        PaymentMethodComposables.paymentMethodChipRow(methods, selected, onSelect, modifier, composer,
            updateChangedFlags(changed or 1))
    }
}
