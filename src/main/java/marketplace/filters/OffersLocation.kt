/*
 * Effect asking the fragment to open the country picker for offers, preselecting selected.
 */
package marketplace.filters

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

data class OffersLocation(
    val selected: CountryCodeDomainModel,
) : ToggleEvent
