/*
 * Declares Retrofit endpoints for gift cards: one fetches an unused card for an offer and amount,
 * and two post add and delete requests. Each suspend call returns the deserialized response entity
 * and throws on transport failures or non-success HTTP responses.
 */
package data.api

import com.velravik.data.features.marketplacenew.giftcard.entity.DeleteGiftCardRequestEntity
import com.velravik.data.features.marketplacenew.giftcard.entity.DeleteGiftCardResponseEntity
import com.velravik.data.features.marketplacenew.giftcard.entity.SubmitGiftCardRequestEntity
import com.velravik.data.features.marketplacenew.giftcard.entity.SubmitGiftCardResponseEntity
import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardResponseEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import java.math.BigDecimal

interface GiftCardApi {

    @GET("/mobile/v2/gift-cards/unused/{offerId}")
    suspend fun getUnusedGiftCard(
        @Path("offerId") offerId: String,
        @Query("fiatAmount") fiatAmount: BigDecimal,
    ): UnusedGiftCardResponseEntity

    @POST("/mobile/v2/gift-cards/delete")
    suspend fun deleteGiftCard(
        @Body deleteGiftCardRequest: DeleteGiftCardRequestEntity
    ): DeleteGiftCardResponseEntity

    @POST("/mobile/v2/gift-cards/add")
    suspend fun submitGiftCard(
        @Body submitGiftCardRequest: SubmitGiftCardRequestEntity
    ): SubmitGiftCardResponseEntity
}
