/*
 * A data payload that holds an optional questions object, which defaults to null, along with the
 * members inherited from DataEntity.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SecurityQuestionsSetupDataEntity(
    @Json(name = "questions") val questions: SecurityQuestionsSetupQuestionsEntity? = null
): DataEntity()
