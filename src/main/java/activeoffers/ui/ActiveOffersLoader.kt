/*
 * Runs one page load of active offers for the view model's search query and offer type. It
 * requests 10 offers per page, runs the repository flow on Dispatchers.IO, and attaches a start
 * action and a completion step. The resulting flow is then passed to collectState, together with
 * handlers for success and failure.
 */
package activeoffers.ui

import app.flow.builders.MultiStepCoroutine
import com.velravik.data.features.marketplacenew.publicprofile.ActiveOffersDataEntity
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ActiveOffersLoader(
    private val viewModel: PublicProfileViewModel,
    private val page: Int,
    private val refresh: Boolean
) {

    suspend fun load() {
        val search = viewModel.searchQuery
        // offerType must already be set on the view model. Its enum name is lowercased with the
        // default locale to form the request parameter.
        val offerType = viewModel.offerType!!.name.lowercase(Locale.getDefault())
        val activeOffers = viewModel.repository
            .getActiveOffers(
                search = search,
                offerType = offerType,
                perPage = 10,
                page = page
            )
            .flowOn(Dispatchers.IO)
            .onStart(ProfileLoadedAction(page, viewModel, null, refresh) as suspend FlowCollector<ActiveOffersDataEntity?>.() -> Unit)
            .onCompletion(MultiStepCoroutine(viewModel, null, 8) as suspend FlowCollector<ActiveOffersDataEntity?>.(Throwable?) -> Unit)
        // Successful values go to OffersLoadCollector for this page, and errors go to
        // ProfileErrorHandler.
        viewModel.collectState(
            activeOffers,
            onSuccess = OffersLoadCollector(viewModel, page, null) as suspend (ActiveOffersDataEntity?) -> Unit,
            onError = ProfileErrorHandler(viewModel, null) as suspend (Throwable) -> Unit
        )
    }
}
