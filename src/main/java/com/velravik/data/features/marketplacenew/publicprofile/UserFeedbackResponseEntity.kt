/*
 * Wraps one required UserFeedbackDataEntity under the JSON key data and extends ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeedbackResponseEntity(

    @Json(name = "data")
    val data: UserFeedbackDataEntity

) : ResponseEntity()
