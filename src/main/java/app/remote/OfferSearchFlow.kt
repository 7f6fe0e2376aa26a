package app.remote

import app.core3.DomainModelList
import com.velravik.data.exceptions.VelravikApiException
import data.api.OfferApi
import kotlinx.coroutines.flow.FlowCollector

class OfferSearchFlow(
	private val api: OfferApi,
	private val type: String,
	private val currency: String,
	private val paymentMethod: String,
	private val country: String
) {
	suspend operator fun invoke(flow: FlowCollector<DomainModelList<OfferModel>>) {
		// The offer list sits one level deeper in the payload, hence data.data; no paging, limit
		// or filters are sent.
		val res = api.getRecommendedOffers(type, currency, paymentMethod, country)
		if (!res.isStatus()) throw VelravikApiException(res.errorCode, res.toString())

		val offers = res.data.data.toDomainModelList()

		flow.emit(offers)
	}
}
