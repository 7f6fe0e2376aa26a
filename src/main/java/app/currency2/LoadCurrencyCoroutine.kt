/*
 * Loads fiat currencies for the view model on the IO dispatcher, handing each emitted state to
 * FetchCurrenciesCoroutine, with isLoading true while the flow is collected.
 */
package app.currency2

import app.taxonomy2.FiatCurrenciesFlow
import app.flow.mapping.switchOnLatest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun CurrencyViewModel.loadCurrency(selectedCurrencyId: Long) {
    isLoading.value = true
    collectState(
        state = FiatCurrenciesFlow(repositoryProvider.repository).switchOnLatest().flowOn(
            context = Dispatchers.IO
        ),
        collector = FetchCurrenciesCoroutine(
            viewModel = this,
            selectedCurrencyId = selectedCurrencyId
        ),
        onError = ::handleError
    )
    // Runs only once collectState has returned.
    isLoading.value = false
}
