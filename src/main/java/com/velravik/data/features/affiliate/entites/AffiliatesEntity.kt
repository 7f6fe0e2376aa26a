/*
 * Holds two optional Int fields, tier1 and tier2, both defaulting to null and mapped to JSON keys
 * of the same names.
 */
package com.velravik.data.features.affiliate.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffiliatesEntity(

    @Json(name = "tier1")
    val tier1: Int? = null,

    @Json(name = "tier2")
    val tier2: Int? = null

)
