/*
 * Holds two required strings, chat and actions, as a domain model that can also go through Java
 * serialization.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SolroNixInfoChanelDomainEntity(
    @Json(name = "chat")
    val chat: String,
    @Json(name = "actions")
    val actions: String
) : DomainModel, Serializable
