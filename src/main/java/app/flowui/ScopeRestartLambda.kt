@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flowui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.marketplace2.MarketplaceOffersState
import app.ui4.PickerBottomSheet
import app.ui4.ScrollToTopButton
import mvi.MviAction

/**
 * Redraws a picker part with its arguments when its restart scope recomposes: kind 0
 * PickerBottomSheet (first is the offers state, second the action callback), kind 1
 * ScrollToTopButton (first is the list state, second the modifier).
 */
class ScopeRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> PickerBottomSheet(first as MarketplaceOffersState, second as (MviAction) -> Unit, composer, flags)
            else -> ScrollToTopButton(first as LazyListState, second as Modifier, composer, flags)
        }
    }
}
