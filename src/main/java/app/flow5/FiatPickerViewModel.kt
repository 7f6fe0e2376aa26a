/*
 * Runs the fiat currency picker. It loads the currencies once into currenciesState, with the
 * selected one placed first. fiatCurrenciesFlow filters that list by the query in filtersState,
 * and uiState joins the result with the query into FiatPickerState. reduce updates the query,
 * returns a picked currency as ReturnResult, or closes with DefaultCallback, tracking each step.
 */
package app.flow5
import app.auth4.AuthErrorHandler
import app.countrycodes.CountryCodeMapHolder
import app.currency.ui.CurrencyDisplay
import app.session.BaseFlowHolder
import errors.ErrorHandler
import mvi.MviAction

import androidx.lifecycle.viewModelScope
import app.analytics.params.CloseCurrencyModalEvent
import app.analytics.params.EnterCurrencySearchEvent
import app.analytics.params.OfferTracker
import app.analytics.params.TypeProperty
import app.currency.domain.CurrencyItemDomainModel
import app.uistate.CryptoAddress
import app.holder2.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class FiatPickerViewModel(
    private val selectedCurrency: CurrencyItemDomainModel,
    private val currenciesLocalUseCase: CacheHolder,
    private val offerTracker: OfferTracker,
    private val selectionState: CountryCodeMapHolder,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<FiatPickerState, Listener, Callback>(authErrorHandler, errorHandler) {

    //region // ----------------- FIELDS ----------------- //

    private var firstLaunch = true

    /**
     * Starting state only: no currencies, no selection, an empty query. The flows below take their
     * initial values from it.
     */
    private val _uiState = FiatPickerState(emptyList(), null, CryptoAddress())

    /**
     * This must stay below _uiState, because Kotlin runs property initializers from top to bottom.
     */
    private val currenciesState =
        MutableStateFlow<List<CurrencyDisplay>>(_uiState.currencies)

    private val filtersState =
        MutableStateFlow<CryptoAddress>(_uiState.query)

    //endregion

    //region // ----------------- FLOW FOR STATE ----------------- //

    private val fiatCurrenciesFlow = combine(
        currenciesState,
        filtersState.map { it.value }
    ){ currencies, query ->
        currencies.filterByQuery(query)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = _uiState.currencies
    )

    /**
     * The load runs once per view model, and the list stays empty until it completes.
     */
    init {
        viewModelScope.launch {
            try {
                val repository = currenciesLocalUseCase.value
                // A one-value flow lets flowOn run getFiatCurrencies on the IO dispatcher; first()
                // takes that value.
                val input = flow { emit(repository.getFiatCurrencies()) }
                // Entries of other types are dropped. The sort key is true only for the selected
                // code, so that currency comes first and the others keep their order: EUR, USD,
                // GBP with USD selected gives USD, EUR, GBP.
                val currencies = input
                    .flowOn(Dispatchers.IO)
                    .first()
                    .list.filterIsInstance<CurrencyItemDomainModel>()
                    .sortedByDescending { it.code == selectedCurrency.code }
                    .map { CurrencyDisplay(it, selectionState.getFlagRes(it.code)) }
                currenciesState.value = currencies
            } catch (e: Throwable) {
                // On failure a warning is logged and the list stays empty.
                Timber.w(e, "Failed to load fiat currencies")
            }
        }
    }

    /**
     * selectedCurrency stays fixed for the whole life of this view model.
     */
    val uiState = combine(
        fiatCurrenciesFlow,
        filtersState
    ) { currencies, query ->
        FiatPickerState(currencies, selectedCurrency, query)
    }.toStateFlow(this)

    //endregion

    //region // ----------------- OVERRIDDEN METHODS ----------------- //

    override fun getConfig(): FiatPickerState = _uiState

    //endregion

    //region // ----------------- INTENT HANDLING ----------------- //

    override suspend fun reduce(action: Listener) {
        when (val listener = action as Listener) {
            is QueryInput -> {
                // Search entry is tracked only on the first QueryInput.
                if (firstLaunch) {
                    firstLaunch = false
                    offerTracker.tracker.track(EnterCurrencySearchEvent.INSTANCE)
                }
                // Filtering trims the query and ignores case: " eur " keeps a currency coded EUR,
                // and a blank query keeps the whole list.
                filtersState.value = CryptoAddress(listener.query)
            }

            is SelectCurrency -> {
                // Tracked as a close of type "select" before the currency is returned.
                offerTracker.tracker.track(CloseCurrencyModalEvent(TypeProperty("select")))
                handleEffect(ReturnResult(listener.currency))
            }

            // Closing without a pick is tracked as "close" and returns no currency.
            DefaultListener.INSTANCE -> {
                offerTracker.tracker.track(CloseCurrencyModalEvent(TypeProperty("close")))
                handleEffect(DefaultCallback.INSTANCE)
            }
        }
    }

    //endregion
}

/** The currencies whose name or code contains [query], ignoring case; a blank query keeps all. */
private fun List<CurrencyDisplay>.filterByQuery(query: String): List<CurrencyDisplay> =
    if (query.isBlank()) this
    else filter { it.item.name.contains(query.trim(), true) || it.item.code.contains(query.trim(), true) }
