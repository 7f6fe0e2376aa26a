/*
 * Retrofit interface that fetches taxonomies with a GET to the mobile v2 path.
 */
package app.taxonomy

import com.velravik.data.features.taxonomies.entities.TaxonomiesResponseEntity
import retrofit2.http.GET

interface TaxonomiesApi {

    @GET("/mobile/v2/taxonomies")
    suspend fun taxonomies(): TaxonomiesResponseEntity

}
