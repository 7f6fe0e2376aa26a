/*
 * Response wrapper whose only constructor parameter, data, defaults to null when the JSON lacks
 * it.
 */
package com.velravik.data.features.twofactor.model

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFASendPhoneCodeResponseEntity(
    @Json(name = "data")
    val data: TwoFASendPhoneCodeDataEntity? = null
) : ResponseEntity()
