/*
 * Wraps an optional data payload in the shared response envelope; absent data defaults to null.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
class UserActionResponseEntity(
    @Json(name = "data") val data: UserActionResponseDataEntity? = null
) : ResponseEntity()
