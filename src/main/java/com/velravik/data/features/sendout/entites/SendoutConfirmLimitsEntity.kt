/*
 * Pairs a left and a max entity, both non-null; each defaults to a new instance, which the adapter
 * falls back on when its key is missing.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutConfirmLimitsEntity(
    @Json(name = "left") val left: SendoutConfirmLimitsLeftEntity = SendoutConfirmLimitsLeftEntity(),
    @Json(name = "max") val max: SendoutConfirmLimitsMaxEntity = SendoutConfirmLimitsMaxEntity()
) : DomainModel
