/*
 * Holds one required password string, read and written under the JSON key "password".
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPasswordRequestEntity(
    @Json(name = "password")
    val password: String
)
