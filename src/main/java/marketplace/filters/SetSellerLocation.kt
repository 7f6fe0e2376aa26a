/*
 * Action that sets the seller location to the chosen country.
 */
package marketplace.filters

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

data class SetSellerLocation(
    val country: CountryCodeDomainModel,
) : SettingsAction
