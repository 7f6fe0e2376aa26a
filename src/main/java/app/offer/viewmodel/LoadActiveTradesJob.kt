/*
 * Loads one page of trades for the view model and routes the outcome back into it. The request is
 * built from the view model's data, filter and type with a page size of 10. The fetch is wrapped
 * as a result flow, marked as loading through SetLoadingCoroutine on start, and reset on
 * completion. collectState then hands each value to LoadTradesCoroutine and each failure to
 * LoadErrorCoroutine.
 */
package app.offer.viewmodel

import app.offer.viewmodel.SetLoadingCoroutine
import app.flow.asResultFlow
import com.velravik.data.features.marketplacenew.publicprofile.ActiveTradesDataEntity
import kotlinx.coroutines.flow.FlowCollector
import app.remote.ActiveTradesFlow
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun CoroutineScope.loadActiveTradesJob(
    page: Int,
    viewModel: ActiveTradesViewModel,
    refresh: Boolean,
) {
    val publicKey = viewModel.tradesData
    // The filter's toString is lowercased, so a value printing as ABC is sent as abc.
    val typeString = viewModel.currentFilter.toString().lowercase(Locale.getDefault())
    // Throws if tradesType is still null; the fragment sets it before its first launch.
    val currencyCode = viewModel.tradesType!!.name.lowercase(Locale.getDefault())
    // The page size is 10, and page picks which slice is fetched.
    val tradesBlock = ActiveTradesFlow(
        viewModel.repository.client,
        publicKey,
        typeString,
        currencyCode,
        10,
        page,
    )
    // Only the fetch runs on IO. onCompletion clears loading and the refresh indicator on
    // success, error or cancellation alike.
    val result = flow { tradesBlock(this) }.asResultFlow()
        .flowOn(Dispatchers.IO)
        .onStart(SetLoadingCoroutine(page, viewModel, null, refresh) as suspend FlowCollector<ActiveTradesDataEntity?>.() -> Unit)
        .onCompletion {
            viewModel.loadingInProgress = false
            viewModel.mutableBankAccounts.value = false
        }
    viewModel.collectState(
        result,
        LoadTradesCoroutine(viewModel, page, null) as suspend (ActiveTradesDataEntity?) -> Unit,
        LoadErrorCoroutine(viewModel, null) as suspend (Throwable) -> Unit,
    )
}
