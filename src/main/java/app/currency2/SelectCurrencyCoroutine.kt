/*
 * Handles picking a currency: it collects event states for the chosen currency's id on the IO
 * dispatcher and hands them to SelectCurrencyLoadCoroutine, keeping isLoading true until
 * collection returns.
 */
package app.currency2

import app.flow.EventsCollector
import app.flow.mapping.switchOnLatest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun CurrencyViewModel.selectCurrency(currency: CurrencyViewData) {
    isLoading.value = true
    val currencyId = currency.id
    collectState(
        state = EventsCollector(
            eventFlowProvider = eventMapper.eventFlowProvider,
            entityId = currencyId
        ).switchOnLatest().flowOn(context = Dispatchers.IO),
        collector = SelectCurrencyLoadCoroutine(
            viewModel = this,
            selectedCurrencyId = currencyId
        ),
        onError = ::handleError
    )
    isLoading.value = false
}
