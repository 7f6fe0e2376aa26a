/*
 * Request body for name validation, with two required strings sent as "username" and
 * "cryptoCurrencyCode".
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutNameValidationRequestEntity(
  @Json(name = "username") val username: String,
  @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String
)
