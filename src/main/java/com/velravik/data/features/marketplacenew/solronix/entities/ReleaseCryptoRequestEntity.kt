/*
 * Request body with one optional code string that defaults to null when omitted.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReleaseCryptoRequestEntity(
    @Json(name = "code") val code: String? = null
)
