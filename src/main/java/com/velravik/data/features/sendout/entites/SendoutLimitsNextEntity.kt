package com.velravik.data.features.sendout.entites

import app.json.Json
import app.json.JsonClass
import java.io.Serializable
import app.core3.DomainModel

/**
 * A missing level reads as 0 and a missing limit reads as null.
 */
@JsonClass(generateAdapter = true)
data class SendoutLimitsNextEntity(

    @Json(name = "level")
    val level: Int = 0,

    @Json(name = "limit")
    val limit: String? = null

) : DomainModel, Serializable
