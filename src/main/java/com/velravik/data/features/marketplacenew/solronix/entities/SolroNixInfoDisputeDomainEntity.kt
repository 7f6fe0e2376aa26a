/*
 * Holds the dispute state as two optional values, a flag and a Long; either may be null or absent
 * in JSON.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SolroNixInfoDisputeDomainEntity(
    @Json(name = "isAvailable") val isAvailable: Boolean?,
    @Json(name = "availableAt") val availableAt: Long?
) : DomainModel, Serializable
