/*
 * Retrofit declaration of the hedging conversion endpoint, sending the request entity as the POST
 * body and decoding the response entity.
 */
package app.hedging

import com.velravik.data.features.hedging.entitites.HedgingRequestEntity
import com.velravik.data.features.hedging.entitites.HedgingResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface HedgingConvertApi {

    @POST("/mobile/v2/hedging/convert")
    suspend fun convertHedging(@Body request: HedgingRequestEntity): HedgingResponseEntity
}
