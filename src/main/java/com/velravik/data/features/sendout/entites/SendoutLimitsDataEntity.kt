/*
 * Pairs an optional next-level entry with the list of limit rows. limits falls back to an empty
 * list when absent from JSON.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutLimitsDataEntity(

    @Json(name = "next")
    val next: SendoutLimitsNextEntity?,

    @Json(name = "limits")
    val limits: List<SendoutLimitItemEntity> = emptyList()

) : DomainModel, Serializable
