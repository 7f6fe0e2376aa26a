package app.paymentmethod.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.paymentmethod.model.PaymentMethodSection
import app.ui.components2.StepHeader
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/**
 * One row per method of [section], each marked in [color]: a row is selected when its id is
 * [selected]'s, a tap hands its option to [onSelected], and every row but the last has a divider.
 */
fun LazyListScope.paymentMethodItems(
    section: PaymentMethodSection,
    selected: PaymentMethodData?,
    color: Color,
    onSelected: (Any?) -> Unit
) {
    items(section.methods.size) { index ->
        val method = section.methods[index]
        StepHeader(
            method.name,
            color,
            selected != null && method.id == selected.id,
            Modifier.fillMaxWidth().clickable { onSelected(method) },
            index != section.methods.lastIndex
        )
    }
}
