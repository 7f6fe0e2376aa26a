package com.velravik.data.features.marketplacenew.publicprofile

import app.json.Json
import app.json.JsonClass

/**
 * Both fields are non-null, so the adapter rejects a missing or null key.
 */
@JsonClass(generateAdapter = true)
data class UserActionRequestEntity(
    @Json(name = "username")
    val username: String,

    @Json(name = "action")
    val action: String
)
