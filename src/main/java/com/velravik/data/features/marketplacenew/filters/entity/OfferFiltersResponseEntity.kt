package com.velravik.data.features.marketplacenew.filters.entity

import app.json.Json
import app.json.JsonClass

import com.velravik.data.entity.ResponseEntity

/**
 * data has no default, so a response without a data key fails to parse.
 */
@JsonClass(generateAdapter = true)
public data class OfferFiltersResponseEntity(
    @Json(name = "data")
    public val `data`: List<OfferFilterEntity>
) : ResponseEntity()
