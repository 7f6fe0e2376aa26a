/*
 * Country of a session. The id, name and both ISO codes are required, while currencyCode may be
 * null, and the whole value supports Java serialization.
 */
package com.velravik.data.features.session

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SessionCountryEntity(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "iso") val iso: String,
    @Json(name = "iso3") val iso3: String,
    @Json(name = "currencyCode") val currencyCode: String?
) : DataEntity(), DomainModel, Serializable
