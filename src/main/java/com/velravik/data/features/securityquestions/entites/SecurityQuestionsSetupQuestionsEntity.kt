/*
 * Combines an optional meta object with an optional list of item lists, mapped to the JSON keys
 * meta and items.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionsSetupQuestionsEntity(
    @Json(name = "meta") val meta: SecurityQuestionsSetupMetaEntity? = null,
    @Json(name = "items") val items: List<List<SecurityQuestionsSetupItemEntity>>? = null
)
