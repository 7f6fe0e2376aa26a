/*
 * Holds the result of a recipient check: the recipient's details and a list of fees, each taking
 * an empty default when absent from the JSON.
 */
package com.velravik.data.features.sendout.entites

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutRecipientCheckDataEntity(
    @Json(name = "recipient") val recipient: SendoutRecipientEntity = SendoutRecipientEntity(),
    @Json(name = "fees") val fees: List<SendoutRecipientFeeEntity> = listOf()
) : DataEntity(), DomainModel
