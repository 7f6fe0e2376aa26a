package com.velravik.data.features.resetpassword.entities

import app.json.Json
import app.json.JsonClass

/**
 * Request body with one required key, "password"; the value is non-null.
 */
@JsonClass(generateAdapter = true)
data class NewPasswordRequestEntity(
    @Json(name = "password")
    val password: String
)
