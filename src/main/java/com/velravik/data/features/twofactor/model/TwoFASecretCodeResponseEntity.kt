/*
 * Response envelope for a secret-code payload; its only own field, data, defaults to null.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class TwoFASecretCodeResponseEntity(
    @Json(name = "data") val data: TwoFASecretCodeDataEntity? = null
) : ResponseEntity()
