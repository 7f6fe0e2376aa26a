/*
 * Holds one integer level, which is 0 when the JSON has no level key.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutConfirmNextLevelEntity(
    @Json(name = "level") val level: Int = 0
) : DomainModel
