/*
 * Turns one batched-rates API call into a cold flow: each collection makes the request, throws on
 * a failed status, maps the items into domain rates and emits a single BatchedRates value, then
 * completes.
 */
package app.rates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.domain.rate.BatchedRate
import app.domain.rate.BatchedRates

import com.velravik.data.exceptions.VelravikApiException

/** Emits the batched rates fetched for a currency. */
class BatchedRatesFlow(
    private val service: RatesService,
    private val currency: String?
) : Flow<BatchedRates> {

    override suspend fun collect(collector: FlowCollector<BatchedRates>) {
        val response = service.api.getBatchedRates(currency.orEmpty(), "")
        // A failed status throws before anything is emitted, so collectors get the error code
        // instead of an empty list.
        if (!response.status()) {
            throw VelravikApiException(response.errorCode)
        }
        val data = response.data
        // Missing data or items give an empty list, and each missing numeric field becomes 0.0.
        val rates = data?.items?.map {
            BatchedRate(
                cryptoCurrencyCode = it.cryptoCurrencyCode,
                currentRate = it.currentRate ?: 0.0,
                minRate = it.minRate ?: 0.0,
                maxRate = it.maxRate ?: 0.0,
                percentage = it.percentage ?: 0.0
            )
        } ?: emptyList()

        collector.emit(
            BatchedRates(items = rates)
        )
    }
}
