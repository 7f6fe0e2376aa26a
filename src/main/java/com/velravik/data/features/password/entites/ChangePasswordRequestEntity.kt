/*
 * Request body for a password change, with old and new passwords under oldPass and newPass, each
 * null by default.
 */
package com.velravik.data.features.password.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestEntity(
        @Json(name = "oldPass") val oldPass: String? = null,
        @Json(name = "newPass") val newPass: String? = null
)
