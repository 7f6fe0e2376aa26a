/*
 * Moshi-mapped response body that carries an optional auto-login data object under the "data" key.
 */
package com.velravik.data.features.auth.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthAutoLoginTokenResponseEntity(
    @Json(name = "data") val data: AutoLoginDataEntity? = null
) : ResponseEntity()
