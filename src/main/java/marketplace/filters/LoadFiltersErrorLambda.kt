package marketplace.filters

import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.flow.mapping.MappingFlowCollector
import app.flow.catchErrors
import app.remote.OfferFiltersFlow
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import app.core3.DomainModelList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LoadFiltersErrorLambda(
    private val viewModel: MarketplaceFiltersViewModel,
) {
    suspend operator fun invoke() {
        try {
            // Loading is set before the fetch so the UI shows progress while tags download.
            viewModel.extraFilterState.value = DownloadLoading
            // offer tags are fetched on the IO dispatcher
            val api = viewModel.getOfferTags
            // Kind 4 keeps the filter with slug "tags" and maps its items to OfferTag.
            val tags = flow { OfferFiltersFlow(api)(MappingFlowCollector(this, 4)) }
                .catchErrors()
                .flowOn(Dispatchers.IO)
            // Only the first emission is used. If the cast fails, the exception is handled by the
            // catch below as a generic error.
            val list = viewModel.stateStore.track(tags)
                .first() as DomainModelList
            viewModel.extraFilterState.value = SuccessResult(list.list)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Any failure sends a tag error effect before storing ErrorResult.
            // VelravikNetworkException maps to NETWORK and everything else maps to GENERIC.
            when (e) {
                is VelravikNetworkException -> viewModel.handleEffect(FilterToggle.enabled)
                else -> viewModel.handleEffect(FilterToggle.disabled)
            }
            viewModel.extraFilterState.value = ErrorResult(e)
        }
    }
}
