/*
 * Response wrapper holding an optional RepeatResponseDataEntity under the JSON key data, null by
 * default.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
class RepeatResponseEntity(
    @Json(name = "data") val data: RepeatResponseDataEntity? = null
) : ResponseEntity()
