/*
 * Pairs an optional id string with an optional answer string under the JSON keys id and answer.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SecurityQuestionsSetupQuestionRequestEntity(
    @Json(name = "id") val id: String? = null,
    @Json(name = "answer") val answer: String? = null,
)
