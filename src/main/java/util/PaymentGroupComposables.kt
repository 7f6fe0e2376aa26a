package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import app.ui.components2.composeIn
import app.ui.components2.renderMethodItem as drawMethodItem
import app.ui.components2.renderMethodList as drawMethodList
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/**
 * The payment method picker's list and row (PaymentMethodComposables3) in compiled form, as the
 * picker's Java lambdas call them with the Composer in hand.
 */
object PaymentGroupComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderMethodList(
        tabData: List<PaymentMethodData>, sections: List<PaymentMethodSection>, currentData: PaymentMethodData?,
        callback: (PaymentMethodOption) -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composeIn(composer) { drawMethodList(tabData, sections, currentData, callback, modifier ?: Modifier) }

    /** [color] is the marker's colour, packed in a long. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderMethodItem(
        item: PaymentMethodOption, color: Long, isSelected: Boolean, onClick: (PaymentMethodOption) -> Unit,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = composeIn(composer) { drawMethodItem(item, Color(color.toULong()), isSelected, onClick, modifier ?: Modifier) }
}
