/*
 * Effect asking the fragment to open the country picker for the seller.
 */
package marketplace.filters

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

data class SellerLocation(
    val selected: CountryCodeDomainModel,
) : ToggleEvent
