/*
 * Response wrapper whose data holds the address validation result; data is null when that key is
 * absent or null.
 */
package com.velravik.data.features.sendout.entites

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutAddressValidationResponseEntity(
    @Json(name = "data") val data: SendoutAddressValidationDataEntity? = null
) : ResponseEntity()
