package app.offer.viewmodel

import app.offer.viewmodel.SetLoadingCoroutine
import app.network.asResult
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
    val typeString = viewModel.currentFilter.toString().lowercase(Locale.getDefault())
    // tradesType must be set before this runs, or the !! throws.
    val currencyCode = viewModel.tradesType!!.name.lowercase(Locale.getDefault())
    // Requests pages of 10 items, starting at the given page.
    val tradesBlock = ActiveTradesFlow(
        viewModel.activeTradesUseCase.repository,
        publicKey,
        typeString,
        currencyCode,
        10,
        page,
        null,
    )
    // Only the fetch runs on IO. onCompletion clears loading on success, error or cancellation
    // alike.
    val result = asResult(flow(tradesBlock))
        .flowOn(Dispatchers.IO)
        .onStart(LoadStartCoroutine(page, viewModel, null, refresh))
        .onCompletion(SetLoadingCoroutine(viewModel, null, 3))
    viewModel.collectResult(
        result,
        TradesPageCoroutine(viewModel, page, null),
        LoadErrorCoroutine(viewModel, null),
    )
}
