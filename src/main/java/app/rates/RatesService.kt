package app.rates

import com.velravik.data.entity.ResponseEntity
import com.velravik.data.features.rates.entities.BatchedRatesResponseEntity
import com.velravik.data.features.rates.entities.RatesResponseEntity
import rates.RatesApi

/** The rates data source: the API that the rate flows of this package call. */
class RatesService(val api: RatesApi)

/** The rate history of a currency over a range, as the rate flows ask for it (currency first). */
suspend fun RatesApi.getRates(currency: String, range: String): RatesResponseEntity = fetchRates(range, currency)

suspend fun RatesApi.getBatchedRates(currency: String, range: String): BatchedRatesResponseEntity = fetchBatchedRates(range, currency)

/** True only for an explicit true status. */
fun ResponseEntity.status(): Boolean = isStatus()
