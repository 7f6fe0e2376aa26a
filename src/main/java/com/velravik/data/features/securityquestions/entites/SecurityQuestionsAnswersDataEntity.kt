/*
 * Data payload with two optional question strings that default to null, extending DataEntity.
 */
package com.velravik.data.features.securityquestions.entites

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionsAnswersDataEntity(

    @Json(name = "question1")
    val question1: String? = null,

    @Json(name = "question2")
    val question2: String? = null

) : DataEntity()
