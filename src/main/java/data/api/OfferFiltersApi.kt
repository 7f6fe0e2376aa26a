/*
 * Declares one Retrofit call that fetches the offer filters available for a given offer type.
 */
package data.api

import com.velravik.data.features.marketplacenew.filters.entity.OfferFiltersResponseEntity

import retrofit2.http.GET
import retrofit2.http.Query

interface OfferFiltersApi {

    @GET("/mobile/v2/offers/filters")
    suspend fun getOfferFilters(
        @Query("offerType") offerType: String
    ): OfferFiltersResponseEntity
}
