/*
 * Wraps an optional receive string read from the receive key.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressEntity(
    @Json(name = "receive")
    val receive: String? = null
)
