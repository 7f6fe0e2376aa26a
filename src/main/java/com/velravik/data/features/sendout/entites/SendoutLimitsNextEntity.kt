/*
 * Holds a level number, 0 when omitted, and a nullable limit string, read from the "next" object
 * of the limits data.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutLimitsNextEntity(

    @Json(name = "level")
    val level: Int = 0,

    @Json(name = "limit")
    val limit: String? = null

) : DomainModel, Serializable
