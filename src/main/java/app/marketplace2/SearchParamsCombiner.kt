package app.marketplace2

import app.convert.state.ConvertState
import app.currency.domain.CurrencyItemDomainModel
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

class SearchParamsCombiner(private val viewModel: MarketplaceOffersViewModel) {

    /**
     * Builds the search state from the current filter values. shouldUpdateActiveAppFilters is true
     * only when otherFilters differ from the view model's defaultOtherFilters.
     */
    suspend operator fun invoke(
        amountFilterState: ConvertState,
        totalFilterState: ConvertState,
        offerCrypto: CryptoCurrency,
        offerFiat: CurrencyItemDomainModel,
        quickSearch: String?,
        paymentMethod: PaymentMethodData,
        offerType: OfferType,
        otherFilters: OtherFiltersData
    ) = MarketplaceOffersState(
        amountFilterState = amountFilterState,
        totalFilterState = totalFilterState,
        offerCrypto = offerCrypto,
        offerFiat = offerFiat,
        quickSearch = quickSearch,
        paymentMethod = paymentMethod,
        offerType = offerType,
        otherFilters = otherFilters,
        shouldUpdateActiveAppFilters = otherFilters != viewModel.defaultOtherFilters
    )
}
