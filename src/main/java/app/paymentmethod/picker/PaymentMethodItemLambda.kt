package app.paymentmethod.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components2.StepHeader
import app.ui4.roundedPadding
import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import kotlin.jvm.functions.Function4
import kotlin.Unit

/**
 * Renders a single payment method row.
 * Shows a [StepHeader] with the displayed slug, selection state and a
 * clickable modifier, and adds a divider if not the last item.
 */
class PaymentMethodItemLambda(
    val items: List<PaymentMethodOption>,
    val selectedMethod: PaymentMethodData?,
    val section: PaymentMethodSection,
    val onSelect: (PaymentMethodOption) -> Unit,
    val itemId: Long
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Throws IndexOutOfBoundsException when index is outside items.
        val method = items[index]
        val slug = method.slug
        // Selection matches by id; with no selected method, no row is selected.
        val isSelected = selectedMethod != null && method.id == selectedMethod.id
        // Measured against section.methods rather than items, so the divider is dropped only on
        // the section's last method.
        val isLastItem = index == section.methods.lastIndex

        // The row runs as a composable lambda on the item's composer, since invoke() is the
        // compiled form of an item block.
        val row: @Composable () -> Unit = {
        StepHeader(
            slug,
            Color(itemId.toULong()),
            isSelected,
            Modifier
                .fillMaxWidth()
                .roundedPadding(index, section.methods.lastIndex)
                .clickable {
                    // Passes the option this row was composed with.
                    onSelect(method)
                },
            !isLastItem
        )
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
