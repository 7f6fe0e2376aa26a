/*
 * Action for a country the user chose; the view model stores it in saved state under
 * "phoneCodeField".
 */
package app.phone.signup

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

data class CountryCodeSelected(val code: CountryCodeDomainModel) : PhoneSection
