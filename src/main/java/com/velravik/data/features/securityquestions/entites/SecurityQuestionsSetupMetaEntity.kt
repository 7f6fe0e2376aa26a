/*
 * Holds three optional integers, stored under the JSON keys count, offset and limit, each null by
 * default.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionsSetupMetaEntity(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "offset") val offset: Int? = null,
    @Json(name = "limit") val limit: Int? = null
)
