package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.marketplace2.MarketplaceOffersState
import app.marketplace2.OpenAmountPickerAction
import app.marketplace2.OpenCryptoPickerAction
import app.marketplace2.OpenFiltersAction
import app.marketplace2.OpenOffer
import app.marketplace2.OpenPaymentMethodPickerAction
import app.marketplace2.RefreshAction
import app.marketplace2.ResetFiltersAction
import app.marketplace2.SetSelectedOfferTypeAction
import app.paymentmethod.model.PaymentMethod
import app.paymentmethod.model.PaymentMethodGroup
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.wallet.R
import marketplace.MarketplaceOffers
import mvi.MviAction
import offers.domain.OfferDomainModel

/**
 * The marketplace offers list: buy/sell tabs, the filter row and the offers, recommended first.
 * Reaching the end of the list asks for the next page (RefreshAction).
 */
@Composable
fun OffersContent(state: MarketplaceOffersState, onIntent: (MviAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton({ onIntent(SetSelectedOfferTypeAction(OfferType.BUY)) }, enabled = state.offerType != OfferType.BUY) {
                Text(stringResource(R.string.marketplace_buy))
            }
            TextButton({ onIntent(SetSelectedOfferTypeAction(OfferType.SELL)) }, enabled = state.offerType != OfferType.SELL) {
                Text(stringResource(R.string.marketplace_sell))
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton({ onIntent(OpenCryptoPickerAction) }) { Text(state.selectedCrypto.value) }
            TextButton({ onIntent(OpenAmountPickerAction) }) {
                Text(state.selectedFiatAmount.ifBlank { stringResource(R.string.marketplace_any_amount) } + " " + state.selectedFiat.code)
            }
            TextButton({ onIntent(OpenPaymentMethodPickerAction) }) {
                Text(paymentMethodName(state) ?: stringResource(R.string.marketplace_any_payment_method))
            }
            TextButton({ onIntent(OpenFiltersAction.INSTANCE) }) {
                Text(stringResource(R.string.marketplace_filters) + if (state.showFiltersBadge) " \u2022" else "")
            }
        }
        if (state.showFiltersBadge) {
            TextButton({ onIntent(ResetFiltersAction.INSTANCE) }) { Text(stringResource(R.string.marketplace_reset_filters)) }
        }
        when (val offers = state.offers) {
            is SuccessResult -> OffersList(offers.data as MarketplaceOffers, state, onIntent)
            is ErrorResult -> Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                Text(stringResource(R.string.something_went_wrong))
                Button({ onIntent(RefreshAction.INSTANCE) }) { Text(stringResource(R.string.try_again)) }
            }
            DownloadLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            else -> Unit
        }
    }
}

@Composable
private fun OffersList(page: MarketplaceOffers, state: MarketplaceOffersState, onIntent: (MviAction) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val recommended = page.recommended as List<OfferDomainModel>
    @Suppress("UNCHECKED_CAST")
    val offers = page.offers as List<OfferDomainModel>
    if (recommended.isEmpty() && offers.isEmpty()) {
        Box(Modifier.fillMaxSize(), Alignment.Center) { Text(stringResource(R.string.marketplace_no_offers)) }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(recommended) { index, offer ->
            OfferRow(offer, true) { onIntent(OpenOffer(offer, index, true)) }
        }
        itemsIndexed(offers) { index, offer ->
            OfferRow(offer, false) { onIntent(OpenOffer(offer, index, false)) }
            if (index == offers.lastIndex) LaunchedEffect(offers.size) { onIntent(RefreshAction.INSTANCE) }
        }
        item {
            when (state.nextPageLoadingStatus) {
                DownloadLoading -> Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { CircularProgressIndicator() }
                is ErrorResult -> TextButton({ onIntent(RefreshAction.INSTANCE) }) { Text(stringResource(R.string.try_again)) }
                else -> Unit
            }
        }
    }
}

@Composable
private fun OfferRow(offer: OfferDomainModel, recommended: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        if (recommended) Text(stringResource(R.string.marketplace_recommended))
        Text(offer.offerOwner.username)
        Text(offer.paymentMethodName)
        Text("${offer.pricePerBtc} ${offer.fiatCurrencyCode}")
        Text(stringResource(R.string.marketplace_limits, offer.fiatAmountRangeMin, offer.fiatAmountRangeMax, offer.fiatCurrencyCode))
    }
    HorizontalDivider()
}

/** The name of the chosen payment method or group, null when none is chosen. */
private fun paymentMethodName(state: MarketplaceOffersState): String? = when (val method = state.selectedPaymentMethod) {
    is PaymentMethod -> method.name
    is PaymentMethodGroup -> method.name
    else -> null
}
