package app.flow6

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

/** Intent sent when a country is selected */
internal data class SelectCountry(
    val country: CountryCodeDomainModel,
) : PhoneCommand
