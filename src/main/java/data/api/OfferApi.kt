/*
 * Declares Retrofit endpoints for the offer marketplace: recommended offers, a filtered search and
 * the details of one offer. Callers suspend until the response body is deserialized into its
 * response entity.
 */
package data.api

import com.velravik.data.features.marketplacenew.offersearch.entities.OfferSearchResponseEntity
import com.velravik.data.features.marketplacenew.offerview.entities.OfferDetailsResponseEntity

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OfferApi {

    @GET("/mobile/v2.3/offers/recommended")
    suspend fun getRecommendedOffers(
        @Query("cryptoCurrencyCode") cryptoCurrencyCode: String,
        @Query("offerType") offerType: String,
        @Query("fiatCurrencyCode") fiatCurrencyCode: String?,
        @Query("fiat-min") fiatMin: String?,
    ): OfferSearchResponseEntity

    /**
     * Although this is a POST, search sends everything as query parameters and has no body.
     */
    @POST("/mobile/v2.3/offers/search")
    suspend fun searchOffers(
        @Query("offerType") offerType: String,
        @Query("sort") sort: String?,
        @Query("amount") amount: String?,
        @Query("currency") currency: String?,
        @Query("cryptoCurrencyId") cryptoCurrencyId: Int?,
        @QueryMap userBadges: Map<String, String>,
        @Query("usersCountryIso") usersCountryIso: String?,
        @Query("visitorCountryIso") visitorCountryIso: String?,
        @Query("visitor_country_has_changed") visitorCountryHasChanged: Boolean,
        @Query("onlineUsers") onlineUsers: Boolean,
        @Query("tags") tags: List<String>,
        @Query("withFavorites") withFavorites: Boolean,
        @Query("paymentMethod") paymentMethod: String?,
        @Query("paymentGroup") paymentGroup: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("page") page: Int?,
    ): OfferSearchResponseEntity

    @GET("/mobile/v2/offers/{hashId}")
    suspend fun getOfferDetails(
        @Path("hashId") hashId: String,
        @Query("ref") ref: String?
    ): OfferDetailsResponseEntity
}
