/*
 * Wraps one rates API call in a cold flow: every collection performs the request, throws on a
 * failed status, turns the item history into rate points ordered by SortingComparator and emits
 * one Rates summary, then completes.
 */
package app.rates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.domain.rate.RateDomainModel
import app.domain.rate.Rates

import com.velravik.data.exceptions.VelravikApiException

import app.features.crypto.SortingComparator

/** Emits the rates fetched for a currency. */
class RatesFlow(
    private val service: RatesService,
    private val currency: String?
) : Flow<Rates> {

    override suspend fun collect(collector: FlowCollector<Rates>) {
        val response = service.api.getRates(currency.orEmpty(), "")
        if (!response.status()) {
            throw VelravikApiException(response.errorCode)
        }
        val data = response.data
        // A missing rate or timestamp becomes 0.0 or 0L, and missing data or items leave an empty
        // list before sorting.
        var rates = data?.items?.map {
            RateDomainModel(
                it.rate ?: 0.0,
                it.timestamp ?: 0L
            )
        }.orEmpty().sortedWith(SortingComparator(21))

        // With no data at all, the emitted summary holds zeros and no points.
        val result = data?.let {
            Rates(
                current = it.currentRate ?: 0.0,
                minRate = it.minRate ?: 0.0,
                maxRate = it.maxRate ?: 0.0,
                percentage = it.percentage ?: 0.0,
                rates = rates
            )
        } ?: Rates(current = 0.0, minRate = 0.0, maxRate = 0.0, percentage = 0.0, rates = emptyList())

        collector.emit(
            result
        )
    }
}
