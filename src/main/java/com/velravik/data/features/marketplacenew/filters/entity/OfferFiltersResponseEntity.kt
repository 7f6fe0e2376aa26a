/*
 * Wraps the offer filter list of a response. data has no default, so the JSON must supply it.
 */
package com.velravik.data.features.marketplacenew.filters.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
public data class OfferFiltersResponseEntity(
    @Json(name = "data")
    public val `data`: List<OfferFilterEntity>
) : ResponseEntity()
