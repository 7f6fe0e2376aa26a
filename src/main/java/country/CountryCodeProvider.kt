/*
 * Builds phone country-code entries that pair a country name, translated into the current locale's
 * language, with its ISO region, a "+"-prefixed calling code from libphonenumber and a value from
 * the code map keyed by lowercase ISO. buildCountryCodeModel does this for a single ISO string.
 * loadCountryCodes takes only the first list emitted by the taxonomy country flow, with upstream
 * work on the IO dispatcher, maps each country the same way, and sorts the result by translated
 * name.
 */
package country

import app.locale.LocaleProvider
import app.taxonomy2.TaxonomyRepository
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import com.velravik.domain.features.taxonomies.CountryDomainModel
import app.countrycodes.CountryCodeMapHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil as PhoneCodeFormatter
import java.util.Locale

class CountryCodeProvider(
    private val service: TaxonomyRepository,
    private val phoneCodeFormatter: PhoneCodeFormatter,
    private val localeProvider: LocaleProvider,
    private val codeMap: CountryCodeMapHolder
) {

    fun buildCountryCodeModel(iso: String): CountryCodeDomainModel {
        // Locale.ROOT keeps the case change independent of the device locale, so the region code
        // is the same on every device.
        val isoReverted = iso.uppercase(Locale.ROOT)
        val isoLanguage = localeProvider.locale.language
        val translatedName = Locale("", isoReverted).getDisplayCountry(Locale(isoLanguage))
        // libphonenumber returns 0 for a region it does not know, which yields "+0".
        val formattedIso = "+${phoneCodeFormatter.getCountryCodeForRegion(isoReverted)}"
        return CountryCodeDomainModel(
            translatedName,
            isoReverted,
            formattedIso,
            codeMap.map[iso.lowercase(Locale.ROOT)]
        )
    }

    suspend fun loadCountryCodes(): List<CountryCodeDomainModel> {
        // first() suspends until one emission arrives and then cancels the flow.
        val result = service.getCountries()
            .flowOn(Dispatchers.IO)
            .first()
        val languageIso = localeProvider.locale.language
        return (result.list as List<CountryDomainModel>)
            .map { domainModel ->
                val translatedName = Locale("", domainModel.iso).getDisplayCountry(Locale(languageIso))
                val formattedIso = "+${phoneCodeFormatter.getCountryCodeForRegion(domainModel.iso)}"

                CountryCodeDomainModel(
                    translatedName,
                    domainModel.iso,
                    formattedIso,
                    codeMap.map[domainModel.iso.lowercase(Locale.ROOT)]
                )
            }
            .sortedBy { it.countryName }
    }


}
