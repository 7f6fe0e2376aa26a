package activeoffers.ui

import app.flow.builders.asResultFlow
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ActiveOffersLoader(
    private val viewModel: ActiveOffersViewModel,
    private val page: Int,
    private val refresh: Boolean
) {

    /**
     * Requires viewModel.offerType to be set; the !! below throws otherwise.
     */
    suspend fun load() {
        val search = viewModel.searchQuery
        // The enum name is lowercased with the device default locale.
        val offerType = viewModel.offerType!!.name.lowercase(Locale.getDefault())
        // flowOn moves only the upstream request to IO; onStart and onCompletion run in the
        // collector's context, and onCompletion runs after success, error or cancellation.
        val activeOffers = viewModel.getActiveOffersUseCase.repository
            .getActiveOffers(
                search = search,
                offerType = offerType,
                perPage = 10,
                page = page
            )
            .asResultFlow()
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.onLoadingStarted(page, refresh) }
            .onCompletion { viewModel.onLoadingFinished() }
        viewModel.collectResult(
            activeOffers,
            onSuccess = { offers -> viewModel.onActiveOffersLoaded(page, offers) },
            onError = { error -> viewModel.onActiveOffersError(error) }
        )
    }
}
