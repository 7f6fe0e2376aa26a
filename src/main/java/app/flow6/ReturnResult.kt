package app.flow6

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

/** Effect returning the selected country to the caller */
internal data class ReturnResult(
    val country: CountryCodeDomainModel,
) : PhoneAction
