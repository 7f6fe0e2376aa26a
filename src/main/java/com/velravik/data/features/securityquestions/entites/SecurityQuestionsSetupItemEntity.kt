/*
 * A plain data holder for one question's id and text, both optional strings that default to null.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionsSetupItemEntity(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null
)
