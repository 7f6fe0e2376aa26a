/*
 * Serves as the callback for the issuing-countries screen. With kind 0, the argument is search
 * text, and the matching countries are published into the view model's countries holder. With any
 * other kind, the argument is the tapped country, which goes to selectCountry.
 */
package app.adapters

import app.ui.components2.StringNormalizer
import com.velravik.wallet.feature.newverification.IssuingCountryData
import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment

// kind 0 filters countries by a query, any other kind selects a country.
class CountrySearchHandler(val fragment: IssuingCountriesFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val query = argument as String?
                val viewModel = fragment.viewModelDelegate
                val allCountries = viewModel.allCountries
                val flow = viewModel.countries

                // A null or empty query restores the whole allCountries list instead of filtering
                // it.
                if (query.isNullOrEmpty()) {
                    // Every published copy gets isSelected = (isoCode == null), so only entries
                    // without an ISO code come out selected, whatever flag they held before.
                    flow.setValue(allCountries.map { it.copy(isSelected = (it.isoCode == null)) })
                } else {
                    val filteredList = arrayListOf<IssuingCountryData>()
                    for (country in allCountries) {
                        val name = country.name
                        // Both the name and the query pass through StringNormalizer, and contains
                        // ignores case. The query is normalized again on each pass of the loop.
                        if (StringNormalizer.normalize(name).contains(StringNormalizer.normalize(query), true)) {
                            filteredList.add(country)
                        }
                    }
                    flow.setValue(filteredList.map { it.copy(isSelected = (it.isoCode == null)) })
                }
            }
            else -> {
                // The cast throws ClassCastException if anything other than an IssuingCountryData
                // arrives.
                val country = argument as IssuingCountryData
                fragment.viewModelDelegate.selectCountry(country)
            }
        }
    }
}
