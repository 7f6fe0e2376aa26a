package app.countrycode.picker

import app.verification.domain.CountryDomainModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * The countries a phone number can be entered for: every region the phone number library knows,
 * named in the device's language and sorted by that name.
 */
class CountryListProvider(private val phoneNumberUtil: PhoneNumberUtil) {

    fun countries(): List<CountryDomainModel> =
        phoneNumberUtil.supportedRegions
            .map { CountryDomainModel(it, Locale("", it).displayCountry) }
            .sortedBy { it.name }

    /** The calling code shown beside a country, e.g. "+44" for GB. */
    fun callingCode(country: CountryDomainModel): String =
        "+" + phoneNumberUtil.getCountryCodeForRegion(country.code)
}
