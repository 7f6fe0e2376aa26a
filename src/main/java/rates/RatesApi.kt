/*
 * Retrofit service with two suspend GET calls. Each call takes range and currency query
 * parameters; one returns a single rates response and the other a batched one.
 */
package rates

import com.velravik.data.features.rates.entities.BatchedRatesResponseEntity
import com.velravik.data.features.rates.entities.RatesResponseEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface RatesApi {
    @GET("/mobile/v2/rates")
    suspend fun fetchRates(
        @Query("range") range: String,
        @Query("currency") currency: String
    ): RatesResponseEntity

    @GET("/mobile/v2/rates/batched")
    suspend fun fetchBatchedRates(
        @Query("range") range: String,
        @Query("currency") currency: String
    ): BatchedRatesResponseEntity
}
