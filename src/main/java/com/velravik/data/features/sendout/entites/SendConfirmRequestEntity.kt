/*
 * Send-confirmation body whose strings both default to empty; crypto_address travels as the
 * cryptoAddress JSON key.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendConfirmRequestEntity(
    @Json(name = "code") val code: String = "",
    @Json(name = "cryptoAddress") val crypto_address: String = ""
)
