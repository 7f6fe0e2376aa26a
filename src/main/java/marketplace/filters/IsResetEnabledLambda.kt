/*
 * Reports whether any selection differs from fixed baseline values rather than from saved data.
 * The baseline is PRICE_ASC sort, the view model's default location for both locations, both flags
 * false and no tags.
 */
package marketplace.filters

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import offer.sort.OfferSortOrder

class IsResetEnabledLambda(
    private val viewModel: MarketplaceFiltersViewModel,
) {
    suspend operator fun invoke(
        sortType: OfferSortOrder,
        offersLocation: CountryCodeDomainModel,
        sellerLocation: CountryCodeDomainModel,
        verifiedOnly: Boolean,
        recentlyActive: Boolean,
        selectedTags: List<OfferTag>,
    ): Boolean {

        val defaultLoc = viewModel.defaultLocation

        // Each boolean flag set to true, or any selected tag, is enough on its own to enable
        // reset.
        return sortType != OfferSortOrder.PRICE_ASC ||
            offersLocation != defaultLoc ||
            sellerLocation != defaultLoc ||
            verifiedOnly ||
            recentlyActive ||
            selectedTags.isNotEmpty()
    }
}
