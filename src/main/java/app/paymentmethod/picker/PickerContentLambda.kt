/*
 * Draws one lazy-list item of the payment method picker, with the layout chosen by kind. The scope
 * and changed arguments are never read. The given composer goes either straight to the chip-row
 * composable or through composeIn for the column layout. Every branch gets the same sections,
 * selected method and onSelect callback.
 */
package app.paymentmethod.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import kotlin.jvm.functions.Function3
import kotlin.Unit
import app.ui.components2.composeIn
import app.ui.components2.renderMethodGroup
import app.ui.components2.PaymentMethodComposables.Companion.paymentMethodChipRow as drawPaymentMethodItems
import theme.LocalAppColors as AppTheme

class PickerContentLambda(
    val paymentMethods: List<PaymentMethodSection>,
    val paymentMethod: PaymentMethodData?,
    val onSelect: (PaymentMethodOption) -> Unit,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Only 0 and 1 reach the chip row, and both make the same call; any other value, negatives
        // included, takes the column branch.
        when (kind) {
            0 -> drawPaymentMethodItems(paymentMethods, paymentMethod, onSelect, Modifier, composer, 0)
            1 -> drawPaymentMethodItems(paymentMethods, paymentMethod, onSelect, Modifier, composer, 0)
            else -> composeIn(composer) {
                // Clipping comes before the background, so the themed surface colour follows the
                // 16 percent rounded corners under the 12 dp top padding.
                Column(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(16))
                        .background(
                            color = AppTheme.current.colors.surface,
                        ),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // One group is drawn per section in list order; an empty list leaves an empty
                    // rounded column.
                    paymentMethods.forEach { section ->
                        renderMethodGroup(section, paymentMethod, onSelect)
                    }
                }
            }
        }
    }
}
