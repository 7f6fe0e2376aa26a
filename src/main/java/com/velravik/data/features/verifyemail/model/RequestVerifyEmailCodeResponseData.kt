package com.velravik.data.features.verifyemail.model

import com.velravik.data.entity.DataEntity
import app.json.Json
import app.json.JsonClass

/**
 * Email may be null; message, title and error are inherited and set by the adapter.
 */
@JsonClass(generateAdapter = true)
data class RequestVerifyEmailCodeResponseData(
  @Json(name = "email") val email: String?
) : DataEntity()
