/*
 * Holds what the country picker renders: the field type, the filtered country list, the
 * preselected country and the typed query.
 */
package app.flow6

import app.uistate.CryptoAddress
import mvi.UiState
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

data class CountryCodePickerState(
    val pickerType: PhoneFieldType,
    val countries: List<CountryCodeDomainModel>,
    val selectedCountry: CountryCodeDomainModel?,
    val query: CryptoAddress,
) : UiState
