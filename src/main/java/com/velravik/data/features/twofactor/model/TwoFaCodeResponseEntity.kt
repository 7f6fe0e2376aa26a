/*
 * Response wrapper holding an optional TwoFaCodeDataEntity under the JSON key data, null by
 * default.
 */
package com.velravik.data.features.twofactor.model

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFaCodeResponseEntity(
    @Json(name = "data")
    val data: TwoFaCodeDataEntity? = null
) : ResponseEntity()
