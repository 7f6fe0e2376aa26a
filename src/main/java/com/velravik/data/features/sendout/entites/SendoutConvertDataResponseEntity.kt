/*
 * Carries the source and target currency objects of a conversion and the rate as a string. All
 * three are nullable, default to null and sit under the shared DataEntity base class.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SendoutConvertDataResponseEntity(
    @Json(name = "from") val from: SendoutConvertFromToResponseEntity? = null,
    @Json(name = "rate") val rate: String? = null,
    @Json(name = "to") val to: SendoutConvertFromToResponseEntity? = null
) : DataEntity()
