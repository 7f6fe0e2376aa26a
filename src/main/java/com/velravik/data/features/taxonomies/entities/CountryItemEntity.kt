/*
 * Maps one country JSON object whose fields are all optional, and converts it to a domain model
 * with fixed fallbacks.
 */
package com.velravik.data.features.taxonomies.entities

import com.velravik.domain.features.taxonomies.CountryDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryItemEntity(
    @Json(name = "id")
    val id: Long? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "iso")
    val iso: String? = null,

    @Json(name = "iso3")
    val iso3: String? = null,

    @Json(name = "currencyCode")
    val currencyCode: String? = null
) {

    /**
     * Absent values become -1 for id and empty strings otherwise; an item with only a name yields
     * id -1 and empty iso, iso3 and currencyCode.
     */
    fun toDomainModel(): CountryDomainModel =
        CountryDomainModel(
            id = id ?: -1,
            name = name ?: "",
            iso = iso ?: "",
            iso3 = iso3 ?: "",
            currencyCode = currencyCode ?: ""
        )
}
