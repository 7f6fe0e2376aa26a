/*
 * Session payload wrapping one required country; SessionDataEntityJsonAdapter rejects JSON that
 * lacks it.
 */
package com.velravik.data.features.session

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SessionDataEntity(
    @Json(name = "country") val country: SessionCountryEntity
) : DataEntity(), DomainModel
