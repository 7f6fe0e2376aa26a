/*
 * Retrofit declarations for the send-out endpoints: a fee lookup by query parameters, transaction
 * review and confirmation with JSON bodies, and currency conversion. Each is a suspend call that
 * returns the parsed response entity or throws, for example HttpException on a non-2xx reply.
 */
package sendout.api

import com.velravik.data.features.sendout.entites.SendConfirmRequestEntity
import com.velravik.data.features.sendout.entites.SendoutConfirmResponseEntity
import com.velravik.data.features.sendout.entites.SendoutConvertRequestEntity
import com.velravik.data.features.sendout.entites.SendoutConvertResponseEntity
import com.velravik.data.features.sendout.entites.SendoutRecipientResponseEntity
import com.velravik.data.features.sendout.entites.SendoutReviewRequestEntity
import com.velravik.data.features.sendout.entites.SendoutReviewResponseEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface SendoutApi {

    /**
     * Sits on the v2.1 path while the other calls use v2. Retrofit leaves out a query parameter
     * whose value is null, so the fee can be asked for with the currency alone.
     */
    @GET("/mobile/v2.1/utilities/fees/send")
    suspend fun fetchFee(
        @Query("currency") currency: String,
        @Query("amount") amount: String?,
        @Query("recipient") recipient: String?,
    ): SendoutRecipientResponseEntity

    @POST("/mobile/v2/wallet/transaction/review")
    suspend fun reviewTransaction(
        @Body request: SendoutReviewRequestEntity,
    ): SendoutReviewResponseEntity

    @POST("/mobile/v2/wallet/transaction/confirm")
    suspend fun confirmTransaction(
        @Body request: SendConfirmRequestEntity,
    ): SendoutConfirmResponseEntity

    @POST("/mobile/v2/utilities/convert")
    suspend fun convertCurrency(
        @Body request: SendoutConvertRequestEntity,
    ): SendoutConvertResponseEntity
}
