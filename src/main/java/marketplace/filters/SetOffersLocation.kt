/*
 * Action that sets the offers location to the chosen country.
 */
package marketplace.filters

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

data class SetOffersLocation(
    val country: CountryCodeDomainModel,
) : SettingsAction
