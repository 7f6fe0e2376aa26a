/*
 * Retrofit interface for the trades endpoints: starting a trade and listing active or completed
 * trades. Each call is a suspend function that returns the parsed response body, and Retrofit
 * throws on a non-2xx response.
 */
package app.trades.api

import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import com.velravik.data.features.trades.entities.StartTradeResponseEntity
import com.velravik.data.features.trades.entities.TradesResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TradesApi {

    /**
     * A null ref leaves the query parameter out of the URL.
     */
    @POST("/mobile/v2/trades/start")
    suspend fun startTrade(
        @Body request: StartTradeRequestEntity,
        @Query("ref") ref: String?
    ): StartTradeResponseEntity

    @GET("/mobile/v2/trades/active")
    suspend fun getActiveTrades(@Query("limit") limit: Int): TradesResponseEntity

    @GET("/mobile/v2/trades/completed")
    suspend fun getCompletedTrades(@Query("limit") limit: Int): TradesResponseEntity
}
