package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.marketplace2.MarketplaceOffersState
import app.offer.ui.SingletonEventInvoker
import app.ui4.PickerBottomSheet
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.wallet.R
import mvi.MviAction

/**
 * The marketplace offers content: the Buy/Sell switch (the current side selected; kinds 18 and 19
 * send SetSelectedOfferTypeAction), then the filter card and the offers list, as the compiled
 * PickerBottomSheet draws them.
 */
@Composable
fun OffersContent(state: MarketplaceOffersState, onIntent: (MviAction) -> Unit) {
    Column {
        Row(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp)) {
            FilterChip(state.offerType == OfferType.BUY, remember(onIntent) { SingletonEventInvoker(18, onIntent) }, {
                Text(stringResource(R.string.offer_type_buy))
            })
            FilterChip(state.offerType == OfferType.SELL, remember(onIntent) { SingletonEventInvoker(19, onIntent) }, {
                Text(stringResource(R.string.offer_type_sell))
            })
        }
        PickerBottomSheet(state, onIntent, currentComposer, 0)
    }
}
