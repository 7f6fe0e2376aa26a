/*
 * Holds an affiliate balance string and an AffiliatesEntity, both defaulting to null, and is read
 * and written by a generated Moshi adapter.
 */
package com.velravik.data.features.affiliate.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class AffiliateDataEntity(

    @Json(name = "affiliateBalance")
    val affiliateBalance: String? = null,

    @Json(name = "affiliates")
    val affiliates: AffiliatesEntity? = null

) : DataEntity()
