/*
 * Holds the UI state for the marketplace offers list. The offers and the next-page load are each a
 * ConvertState, alongside the selected crypto, fiat, amount text, optional payment method, offer
 * type and filters. showFiltersBadge is its own flag and is not derived from filtersData here.
 */
package app.marketplace2

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import app.convert.state.ConvertState
import app.currency.domain.CurrencyItemDomainModel
import mvi.UiState

data class MarketplaceOffersState(
    val offers: ConvertState,
    val nextPageLoadingStatus: ConvertState,
    val selectedCrypto: CryptoCurrency,
    val selectedFiat: CurrencyItemDomainModel,
    val selectedFiatAmount: String,
    val selectedPaymentMethod: PaymentMethodData?,
    val offerType: OfferType,
    val filtersData: OtherFiltersData,
    val showFiltersBadge: Boolean
): UiState
