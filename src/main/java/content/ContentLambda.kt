package content

import androidx.compose.foundation.lazy.LazyListScope
import app.paymentmethod.model.PaymentMethod
import app.paymentmethod.model.PaymentMethodOption
import app.telterex.MarketplaceColors
import app.ui.components2.PaymentMethodComposables
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/**
 * The row of payment method chips: one chip per method, named and marked in its group's colour,
 * selected when its id is [selected]'s; a tap hands the method to [onSelect].
 */
class ContentLambda(
    private val methods: List<*>,
    private val selected: PaymentMethodData?,
    private val onSelect: Function1<*, *>,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val select = onSelect as Function1<Any?, Any?>
        scope.items(methods.size) { index ->
            val method = methods[index]
            val (id, groupId, name) = when (method) {
                is PaymentMethodOption -> Triple(method.id, method.groupId, method.name)
                is PaymentMethod -> Triple(method.id, method.groupId, method.name)
                else -> Triple((method as PaymentMethodData).id, method.id, method.toString())
            }
            PaymentMethodComposables.paymentMethodChip(
                name, MarketplaceColors.colorForStep(groupId), selected != null && selected.id == id,
                { select(method) }, androidx.compose.ui.Modifier,
                androidx.compose.runtime.currentComposer, 0,
            )
        }
    }
}
