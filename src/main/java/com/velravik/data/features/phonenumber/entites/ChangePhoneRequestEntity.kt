/*
 * Request body carrying one optional phoneNumber, serialized under the JSON key phoneNumber.
 */
package com.velravik.data.features.phonenumber.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePhoneRequestEntity(@Json(name = "phoneNumber") val phoneNumber: String? = null)
