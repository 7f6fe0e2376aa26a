@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components2.PaymentMethodComposables
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/** Redraws the payment method list with its arguments when its restart scope recomposes. */
class ListRestartLambda(
    private val groups: List<*>,
    private val methods: List<*>,
    private val selected: PaymentMethodData?,
    private val listState: LazyListState,
    private val onMethodClick: Function1<*, *>,
    private val onGroupClick: Function1<*, *>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        PaymentMethodComposables.paymentMethodList(groups, methods, selected, listState, onMethodClick, onGroupClick,
            modifier, composer, updateChangedFlags(changed or 1))
    }
}
