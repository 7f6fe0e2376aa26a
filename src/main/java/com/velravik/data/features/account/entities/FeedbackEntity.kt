/*
 * Holds two optional Long counts, each null when its JSON key is missing.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackEntity(
    @Json(name = "positive") internal val positive: Long? = null,
    @Json(name = "negative") internal val negative: Long? = null)
