package country

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.RemoteResultRepository
import app.ui.bindings2.FailedState
import app.ui.bindings2.LoadingState
import app.ui.bindings2.VerificationState
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.IssuingCountryData
import kotlinx.coroutines.launch

/**
 * Issuing countries of one verification [type]: loads them once, and keeps the full list in
 * [allCountries] while [countries] holds the list on screen (filtered by CountrySearchHandler).
 */
class IssuingCountriesViewModel(
    private val repository: RemoteResultRepository,
    val type: String,
) : ViewModel() {

    val allCountries = mutableListOf<IssuingCountryData>()
    val countries = MutableLiveData<List<IssuingCountryData>>()
    val loading = MutableLiveData<Boolean>()
    val issuingCountryData get() = countries
    val selectedCountryData = MutableLiveData<IssuingCountryData>()
    /** The index of the country last selected; any new value rebinds the list. */
    val updateCountryData = MutableLiveData<Int>()
    /** LoadingState shows an error message, FailedState leaves the screen. */
    val viewEffect = MutableLiveData<VerificationState>()
    val title = MutableLiveData(R.string.select_country)

    init {
        loadCountries()
    }

    private fun loadCountries() {
        loading.value = true
        viewModelScope.launch {
            try {
                val entity = repository.api.getCountries()
                if (!entity.isStatus()) {
                    throw VelravikApiException(entity.errorCode, entity.data?.error)
                }
                val loaded = entity.data?.countries.orEmpty().values.map {
                    IssuingCountryData(it.code.orEmpty(), it.title.orEmpty())
                }
                allCountries.clear()
                allCountries.addAll(loaded)
                countries.value = loaded
            } catch (error: VelravikNetworkException) {
                viewEffect.value = LoadingState.loading
            } catch (error: Exception) {
                viewEffect.value = FailedState.failed
            } finally {
                loading.value = false
            }
        }
    }

    /** Marks [country] as the one selected in the shown list and hands it on as the result. */
    fun selectCountry(country: IssuingCountryData) {
        val shown = (countries.value ?: allCountries).map { it.copy(isSelected = it.isoCode == country.isoCode) }
        countries.value = shown
        updateCountryData.value = shown.indexOfFirst { it.isSelected }
        selectedCountryData.value = country.copy(isSelected = true)
    }

    companion object
}
