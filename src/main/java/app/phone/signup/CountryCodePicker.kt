/*
 * Effect carrying the current country, emitted by PhoneInputViewModel when it asks to open the
 * country picker.
 */
package app.phone.signup

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

data class CountryCodePicker(
    val selectedCountry: CountryCodeDomainModel
) : PhoneAction
