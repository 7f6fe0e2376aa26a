/*
 * Packs the current filter values into one MarketplaceOffersState. It compares the other filters
 * with the view model's defaults to decide whether the badge is shown.
 */
package app.marketplace2

import app.convert.state.ConvertState
import app.currency.domain.CurrencyItemDomainModel
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/**
 * Holds the view model only to read defaultOtherFilters for each state it builds. The first
 * ConvertState fills offers, the second fills nextPageLoadingStatus, and quickSearch becomes
 * selectedFiatAmount.
 */
class SearchParamsCombiner(private val viewModel: MarketplaceOffersViewModel) {

    /**
     * Builds the search state from the current filter values. showFiltersBadge is true
     * only when otherFilters differ from the view model's defaultOtherFilters.
     */
    suspend operator fun invoke(
        amountFilterState: ConvertState,
        totalFilterState: ConvertState,
        offerCrypto: CryptoCurrency,
        offerFiat: CurrencyItemDomainModel,
        quickSearch: String,
        paymentMethod: PaymentMethodData?,
        offerType: OfferType,
        otherFilters: OtherFiltersData
    ) = MarketplaceOffersState(
        offers = amountFilterState,
        nextPageLoadingStatus = totalFilterState,
        selectedCrypto = offerCrypto,
        selectedFiat = offerFiat,
        selectedFiatAmount = quickSearch,
        selectedPaymentMethod = paymentMethod,
        offerType = offerType,
        filtersData = otherFilters,
        showFiltersBadge = otherFilters != viewModel.defaultOtherFilters
    )
}
