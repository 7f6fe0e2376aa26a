/*
 * Holds one limit row: a label, a currency code, and the limit, used and left amounts as strings.
 * Every field defaults to null, so any of them may be absent from JSON.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutLimitItemEntity(

    @Json(name = "label")
    val label: String? = null,

    @Json(name = "currencyCode")
    val currencyCode: String? = null,

    @Json(name = "limit")
    val limit: String? = null,

    @Json(name = "used")
    val used: String? = null,

    @Json(name = "left")
    val left: String? = null

) : DomainModel, Serializable
