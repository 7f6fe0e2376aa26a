package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.marketplace2.MarketplaceOffersState
import app.ui4.PickerBottomSheet
import mvi.MviAction

/**
 * The marketplace offers content: the filter card and the offers list, as the compiled
 * PickerBottomSheet draws them.
 */
@Composable
fun OffersContent(state: MarketplaceOffersState, onIntent: (MviAction) -> Unit) {
    PickerBottomSheet(state, onIntent, currentComposer, 0)
}
