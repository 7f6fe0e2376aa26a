package app.currency2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.core3.DomainModelList
import app.currency.domain.CurrencyItemDomainModel
import app.domain.UserProfileDomainModel
import app.flow.mapping.ConfigSource
import app.holder2.CacheHolder
import app.notificationpreferences.SingleLiveEvent
import app.session.SessionViewModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import currency.CurrencyPauseEvent
import currencychange.CloseScreenEvent
import currencychange.PreferredCurrencyError
import currencychange.PreferredCurrencyEvent
import currencychange.PreferredCurrencyNoConnection
import currencychange.PreferredCurrencySaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** The offline effect, as the error callbacks name it. */
typealias CurrencyNetworkError = PreferredCurrencyNoConnection

/** The server-error effect, as the error callbacks name it. */
typealias CurrencyApiError = PreferredCurrencyError

/** The taxonomy repository the fiat currency list is read from. */
internal val CacheHolder.repository get() = value

/** The event flow provider whose account API saves the preferred currency. */
internal val ConfigSource.eventFlowProvider get() = source

/**
 * The change-preferred-currency screen: loads the fiat currencies with selectedCurrencyId marked,
 * filters them by the search text, and saves the one tapped as the preferred currency.
 */
class CurrencyViewModel(
    @JvmField val eventMapper: ConfigSource,
    @JvmField val repositoryProvider: CacheHolder,
    selectedCurrencyId: Long,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val isLoadingDataNow: LiveData<Boolean> = isLoading

    @JvmField
    val _navigation = SingleLiveEvent<CloseScreenEvent>()
    val navigationEvents: LiveData<CloseScreenEvent> = _navigation

    @JvmField
    val _uiEventBalance = SingleLiveEvent<PreferredCurrencyEvent>()
    val viewEffects: LiveData<PreferredCurrencyEvent> = _uiEventBalance

    /** Every loaded currency. */
    @JvmField
    internal val currencies = MutableLiveData<List<CurrencyViewData>>()

    /** The currencies that match the search text: what the list shows. */
    @JvmField
    internal val filteredCurrencies = MutableLiveData<List<CurrencyViewData>>()
    internal val currencyUiState: LiveData<List<CurrencyViewData>> = filteredCurrencies

    @JvmField
    val lifecycleState = MutableLiveData<CurrencyPauseEvent>()

    private var query = ""

    init {
        viewModelScope.launch { loadCurrency(selectedCurrencyId) }
    }

    /** A tap on a row of the list: the tapped CurrencyViewData becomes the preferred currency. */
    fun handleViewAction(action: Any?) {
        viewModelScope.launch { selectCurrency(action as CurrencyViewData) }
    }

    fun handleCurrencySearch(text: String) {
        query = text
        filteredCurrencies.value = currencies.value.orEmpty().filter {
            it.name.contains(text, true) || it.code.contains(text, true)
        }
    }

    fun handleUpClick() {
        _navigation.value = CloseScreenEvent
    }

    /** Publishes the list with only selectedId marked, keeping the search filter. */
    internal fun showCurrencies(list: List<CurrencyViewData>, selectedId: Long) {
        currencies.value = list.map { it.copy(isSelected = it.id == selectedId) }
        handleCurrencySearch(query)
    }

    /** Collects state into collector; a failure goes to onError. */
    internal suspend fun <T> collectState(
        state: Flow<T>,
        collector: FlowCollector<T>,
        onError: (Throwable) -> Unit,
    ) = collectState(state, { collector.emit(it) }, { onError(it) })

    override fun handleError(error: Throwable) {
        when (error) {
            is VelravikNetworkException -> _uiEventBalance.value = CurrencyNetworkError
            is VelravikApiException -> _uiEventBalance.value = CurrencyApiError
            else -> super.handleError(error)
        }
    }
}

/** Shows the loaded fiat currencies with selectedCurrencyId marked. */
internal class FetchCurrenciesCoroutine(
    private val viewModel: CurrencyViewModel,
    private val selectedCurrencyId: Long,
) : FlowCollector<DomainModelList> {
    override suspend fun emit(value: DomainModelList) {
        val list = value.list.map {
            val item = it as CurrencyItemDomainModel
            CurrencyViewData(item.id, item.name, item.code, false)
        }
        viewModel.showCurrencies(list, selectedCurrencyId)
    }
}

/** Once the server has saved selectedCurrencyId, marks it in the list and reports the save. */
internal class SelectCurrencyLoadCoroutine(
    private val viewModel: CurrencyViewModel,
    private val selectedCurrencyId: Long,
) : FlowCollector<UserProfileDomainModel> {
    override suspend fun emit(value: UserProfileDomainModel) {
        viewModel.showCurrencies(viewModel.currencies.value.orEmpty(), selectedCurrencyId)
        viewModel._uiEventBalance.value = PreferredCurrencySaved
    }
}
