/*
 * Holds the countries response, a hash and an item list, and turns it into a domain list.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModelList

@JsonClass(generateAdapter = true)
data class CountriesEntity(

    @Json(name = "hash")
    val countryHash: String? = null,

    @Json(name = "items")
    val countryItems: List<CountryItemEntity>? = null
) {

    /**
     * A missing items list gives an empty list rather than null.
     */
    fun toDomainModel(): DomainModelList =
        DomainModelList(
            list =
                countryItems?.map { it.toDomainModel() }
                ?: emptyList<Any>()
        )
}
