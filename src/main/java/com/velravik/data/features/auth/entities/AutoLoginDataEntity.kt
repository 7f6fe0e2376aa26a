/*
 * Moshi-mapped auto-login payload whose JSON keys token and expireAt land in accessToken and
 * expiresIn, both optional.
 */
package com.velravik.data.features.auth.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoLoginDataEntity(
    @Json(name = "token") val accessToken: String? = null,
    @Json(name = "expireAt") val expiresIn: Long? = null
) : DataEntity()
