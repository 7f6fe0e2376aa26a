/*
 * A response carrying an optional AffiliateDataEntity under data, defaulting to null; Moshi
 * serializes it through a generated adapter.
 */
package com.velravik.data.features.affiliate.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class AffiliateResponseEntity(

    @Json(name = "data")
    val data: AffiliateDataEntity? = null

) : ResponseEntity()
