/*
 * Loads the country codes in a coroutine when created, keeps them and the typed query in two state
 * flows, and combines both into one screen state whose list is filtered by country name. Screen
 * commands either replace the query, which re-runs the filter, or raise an effect: a chosen
 * country goes back as ReturnResult and the clear action as ClearSelectionEffect. For the COUNTRY
 * field type a placeholder entry with a label from resources is put at the top of the list. Until
 * loading finishes the state carries an empty list.
 */
package app.flow6

import app.context2.ContextHolder
import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import app.uistate.CryptoAddress
import country.CountryCodeProvider
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import errors.ErrorHandler

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CountryCodePickerViewModel(
    private val resources: ContextHolder,
    private val countryUseCase: CountryCodeProvider,
    private val pickerType: PhoneFieldType,
    model: CountryCodeDomainModel,
    authorisationErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<CountryCodePickerState, PhoneCommand, PhoneAction>(authorisationErrorHandler, errorHandler) {

    /**
     * The order in which the screen's factory hands the dependencies over: the country codes first,
     * then the resources and the session storage, which the picker does not use.
     */
    constructor(
        countryUseCase: CountryCodeProvider,
        resources: ContextHolder,
        @Suppress("UNUSED_PARAMETER") sessionStorage: Any?,
        pickerType: PhoneFieldType,
        model: CountryCodeDomainModel,
        authorisationErrorHandler: AuthErrorHandler,
        errorHandler: ErrorHandler,
    ) : this(resources, countryUseCase, pickerType, model, authorisationErrorHandler, errorHandler)

    /**
     * Fixed template that is never reassigned; stateFlow copies it on every emission and getConfig
     * hands it out unchanged.
     */
    private val uiState: CountryCodePickerState =
        CountryCodePickerState(
            pickerType = pickerType,
            countries = emptyList(),
            selectedCountry = null,
            query = CryptoAddress(),
        )

    /**
     * Full, unfiltered list; filterFlow derives the visible one from it on each change.
     */
    private val countriesFlow: MutableStateFlow<List<CountryCodeDomainModel>> =
        MutableStateFlow(emptyList())
    /**
     * Starts from the template's query, so the first combined state matches uiState.
     */
    private val queryFlow: MutableStateFlow<CryptoAddress> =
        MutableStateFlow(uiState.query)

    /**
     * Every change to the list or the query yields a fresh copy of the template. selectedCountry
     * is the constructor's model whenever at least one country matches and null when the filter
     * leaves none, so typing a name that matches nothing also clears the selection.
     */
    val stateFlow =
        combine(
            countriesFlow.filterFlow(queryFlow)
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.Lazily,
                    initialValue = emptyList(),
                ),
            queryFlow,
        ) { filteredCountries, query ->
            uiState.copy(
                countries = filteredCountries,
                selectedCountry = if (filteredCountries.isEmpty()) null else model,
                query = query,
            )
        }
            .toStateFlow(this)

    init {
        viewModelScope.launch {
            // A single assignment after the suspend call ends, so collectors see the empty list
            // and then the whole list, with nothing in between.
            countriesFlow.value = loadCountries()
        }
    }

    /**
     * Case-insensitive substring match on countryName, so the query "GER" keeps both "Germany" and
     * "Algeria". Runs again whenever either the list or the query emits.
     */
    private fun MutableStateFlow<List<CountryCodeDomainModel>>.filterFlow(
        query: MutableStateFlow<CryptoAddress>,
    ): Flow<List<CountryCodeDomainModel>> =
        combine(this, query.map { it.value }) { countries, text ->
            countries.filter {
                it.countryName.contains(text.toString(), true)
            }
        }

    /**
     * The provider's list is returned in its own order, with the placeholder added in front only
     * for the COUNTRY field type.
     */
    private suspend fun loadCountries(): List<CountryCodeDomainModel> {
        val loadedCountries = countryUseCase.loadCountryCodes()
        return if (pickerType == PhoneFieldType.COUNTRY) {
            // The placeholder has no codes and no flag, and it goes through the name filter like
            // any other entry.
            val default =
                CountryCodeDomainModel(
                    countryName = resources.context.getString(R.string.sel_country),
                    countryCode = "",
                    phoneCode = "",
                    flagRes = null,
                )
            listOf(default) + loadedCountries
        } else {
            loadedCountries
        }
    }

    /**
     * Only QueryInput changes state; the other two branches emit effects and leave the list and
     * the query as they are.
     */
    override suspend fun reduce(
        command: PhoneCommand,
    ) {
        when (command) {
            is QueryInput -> queryFlow.value = CryptoAddress(command.query)
            is SelectCountry ->
                handleEffect(ReturnResult(command.country))

            // Matched by equality against the shared instance, not by type.
            CountryAction.instance ->
                handleEffect(ClearSelectionEffect)
        }
    }

    /**
     * Returns the initial template, not the latest combined state from stateFlow.
     */
    override fun getConfig(): CountryCodePickerState = uiState

    companion object {
        /** Receiver-first form of [loadCountries], the one PhoneLoadContinuation re-enters. */
        @JvmStatic
        suspend fun loadCountries(owner: CountryCodePickerViewModel) = owner.loadCountries()
    }
}
