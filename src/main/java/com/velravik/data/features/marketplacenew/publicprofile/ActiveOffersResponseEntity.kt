/*
 * Response wrapper whose only constructor field is the required data object. Its adapter sets
 * status, timestamp and errorCode after construction.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class ActiveOffersResponseEntity(
    @Json(name = "data")
    val data: ActiveOffersDataEntity,
) : ResponseEntity()
