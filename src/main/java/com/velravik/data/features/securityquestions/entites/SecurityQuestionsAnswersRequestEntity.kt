/*
 * Request body with two optional answer strings, each defaulting to null when left out of the JSON
 * or the constructor call.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionsAnswersRequestEntity(

    @Json(name = "answer1")
    val answer1: String? = null,

    @Json(name = "answer2")
    val answer2: String? = null

)
