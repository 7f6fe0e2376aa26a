/*
 * Reports whether the picker's current selections differ from the OtherFiltersData it was opened
 * with. A null saved location counts as the view model's default location, and the result is true
 * as soon as any one field differs.
 */
package marketplace.filters

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData
import offer.sort.OfferSortOrder

class HasPendingChangesLambda(
    private val data: OtherFiltersData,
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
        // Example: saved offersLocation is null and the default is X, so a current offersLocation
        // of X is not counted as a change.
        val savedOffersLoc = data.offersLocation ?: viewModel.defaultLocation
        val savedSellerLoc = data.sellerLocation ?: viewModel.defaultLocation

        // Tags are compared with List equality, which is order-sensitive, so the same tags in a
        // different order count as a pending change.
        return sortType != data.sortBy ||
            offersLocation != savedOffersLoc ||
            sellerLocation != savedSellerLoc ||
            verifiedOnly != data.verifiedOnly ||
            recentlyActive != data.recentlyActive ||
            selectedTags != data.tags
    }
}
