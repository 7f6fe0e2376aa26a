/*
 * Holds three optional id-and-answer entries as first, second and third, which appear in JSON
 * under the keys "1", "2" and "3"; each defaults to null.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SecurityQuestionsSetupQuestionsRequestEntity(
    @Json(name = "1") val first: SecurityQuestionsSetupQuestionRequestEntity? = null,
    @Json(name = "2") val second: SecurityQuestionsSetupQuestionRequestEntity? = null,
    @Json(name = "3") val third: SecurityQuestionsSetupQuestionRequestEntity? = null
)
