/*
 * Loads the country list: a country data flow over the use case's repository is wrapped as a
 * result flow and collected with the view model's success and failure handlers.
 */
package app.adapters

import app.repository.CountryDataFlow
import app.flows.FlowResults
import app.session.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun CoroutineScope.loadCountries(linkData: ActiveTradesViewModel) {
    linkData.loading.k(true)
    val repository = linkData.countriesUseCase.repository
    val fetchSrc = FlowResults.asResultFlow(flow(CountryDataFlow(repository, null)))
    // flowOn moves only the upstream repository work onto Dispatchers.IO, not the code that
    // collects it.
    SessionViewModel.collectResult(
        linkData,
        fetchSrc.flowOn(Dispatchers.IO),
        linkData::handleCountriesLoadingSuccess,
        linkData::handleCountriesLoadingFailure
    )
}
