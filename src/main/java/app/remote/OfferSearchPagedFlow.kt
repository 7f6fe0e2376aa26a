/*
 * Fetches one page of offers through OfferApi.searchOffers, using the filter, sorting, search and
 * paging values fixed at construction. It then emits the converted list once; a failed status
 * throws VelravikApiException before anything is emitted.
 */
package app.remote

import app.core3.DomainModelList
import com.velravik.data.exceptions.VelravikApiException
import data.api.OfferApi
import kotlinx.coroutines.flow.FlowCollector

class OfferSearchPagedFlow(
	private val api: OfferApi,
	private val type: String,
	private val currency: String,
	private val paymentMethod: String,
	private val country: String,
	private val limit: Int,
	private val filters: Map<String, String>,
	private val sortBy: String,
	private val sortOrder: String,
	private val verifiedOnly: Boolean,
	private val onlineOnly: Boolean,
	private val extraFilters: ArrayList<String>,
	private val search: String,
	private val region: String,
	private val offset: Int
) {
	suspend operator fun invoke(flow: FlowCollector<DomainModelList<OfferModel>>) {
		// loadMore is always true here. The two unnamed null arguments sit in the parameter
		// positions right after region, which Kotlin requires when positional arguments are mixed
		// with named ones.
		val res = api.searchOffers(
			type = type,
			currency = currency,
			paymentMethod = paymentMethod,
			country = country,
			limit = limit,
			filters = filters,
			sortBy = sortBy,
			sortOrder = sortOrder,
			verifiedOnly = verifiedOnly,
			onlineOnly = onlineOnly,
			extraFilters = extraFilters,
			loadMore = true,
			search = search,
			region = region,
			null,
			null,
			offset = offset
		)

		if (!res.isStatus()) throw VelravikApiException(res.errorCode, res.toString())

		val offers = res.data.data.toDomainModelList()

		flow.emit(offers)
	}
}
