/*
 * Holds the count, limit and offset numbers that accompany the activity log items; each is null
 * when its key is missing.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountActivityLogMetaEntity(
        @Json(name = "count")
        val count: Int? = null,
        @Json(name = "limit")
        val limit: Int? = null,
        @Json(name = "offset")
        val offset: Int? = null
)
