/*
 * Holds an author's avatar URL, external id and user name, all required non-null strings read from
 * JSON.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "externalId") val externalId: String,
    @Json(name = "userName") val userName: String
)
