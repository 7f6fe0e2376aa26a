/*
 * Holds one recent feedback entry whose five properties are all nullable. userName reads the key
 * username, and paymentMethod reads the key payentMethod as spelled.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentFeedbackEntity(
        @Json(name = "message") val message: String?,
        @Json(name = "positive") val positive: Boolean?,
        @Json(name = "timestamp") val timestamp: Long?,
        @Json(name = "username") val userName: String?,
        @Json(name = "payentMethod") val paymentMethod: String?
)
