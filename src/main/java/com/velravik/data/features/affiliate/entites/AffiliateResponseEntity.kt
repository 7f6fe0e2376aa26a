package com.velravik.data.features.affiliate.entites

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * Data defaults to null, so a response without that key still parses.
 */
@JsonClass(generateAdapter = true)
data class AffiliateResponseEntity(

    @Json(name = "data")
    val data: AffiliateDataEntity? = null

) : ResponseEntity()
