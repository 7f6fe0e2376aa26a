/*
 * Wraps the public profile payload under the JSON key data, which may be null or absent.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicProfileResponseEntity(
    @Json(name = "data") val data: PublicProfileResponseDataEntity?,

) : ResponseEntity()
