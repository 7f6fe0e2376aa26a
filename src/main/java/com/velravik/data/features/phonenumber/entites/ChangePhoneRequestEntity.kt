package com.velravik.data.features.phonenumber.entites

import app.json.Json
import app.json.JsonClass

/**
 * The null default lets a JSON object without phoneNumber still deserialize.
 */
@JsonClass(generateAdapter = true)
data class ChangePhoneRequestEntity(@Json(name = "phoneNumber") val phoneNumber: String? = null)
