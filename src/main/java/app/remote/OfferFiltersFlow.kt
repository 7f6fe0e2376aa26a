/*
 * Loads the offer filters for the fixed trade type "BUY" and emits them once, wrapped in a
 * DomainModelList. A failed status throws VelravikApiException instead.
 */
package app.remote

import app.core3.DomainModelList
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.filters.entity.OfferFilterEntity
import data.api.OfferFiltersApi
import kotlinx.coroutines.flow.FlowCollector

class OfferFiltersFlow(private val api: OfferFiltersApi) {

    suspend operator fun invoke(flow: FlowCollector<DomainModelList>) {
        val res = api.getOfferFilters("BUY")

        if (!res.isStatus()) {
            throw VelravikApiException(res.errorCode, res.toString())
        }

        flow.emit(DomainModelList(res.data.map { it }))
    }
}
