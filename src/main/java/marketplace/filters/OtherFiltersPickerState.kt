/*
 * Immutable UI state for the filter sheet. resetEnabled and confirmEnabled are stored rather than
 * computed, so whoever builds a new copy must set them to match the data fields.
 */
package marketplace.filters

import app.convert.state.ConvertState
import mvi.UiState
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import offer.sort.OfferSortOrder

data class OtherFiltersPickerState(
    // Pure data
    val sortType: OfferSortOrder,
    val offersLocation: CountryCodeDomainModel,
    val sellerLocation: CountryCodeDomainModel,
    val verifiedOnly: Boolean,
    val recentlyActive: Boolean,
    val tagsResult: ConvertState,
    val selectedTags: List<OfferTag>,
    // Computed / derived
    val resetEnabled: Boolean,
    val confirmEnabled: Boolean,
) : UiState
