/*
 * Wraps the three-entry question object under a single optional JSON key, questions, which is null
 * by default.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SecurityQuestionsSetupRequestEntity(
    @Json(name = "questions") val questions: SecurityQuestionsSetupQuestionsRequestEntity? = null
)
