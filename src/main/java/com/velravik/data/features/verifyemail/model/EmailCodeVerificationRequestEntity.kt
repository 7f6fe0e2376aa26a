/*
 * Request body holding one required code, sent as the JSON key code.
 */
package com.velravik.data.features.verifyemail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailCodeVerificationRequestEntity(
  @Json(name = "code") val code: String
)
