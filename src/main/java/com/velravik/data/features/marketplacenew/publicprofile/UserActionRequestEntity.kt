/*
 * Request body holding a username and an action, both non-null strings.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserActionRequestEntity(
    @Json(name = "username")
    val username: String,

    @Json(name = "action")
    val action: String
)
