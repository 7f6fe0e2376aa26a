package com.velravik.data.features.marketplacenew.publicprofile

import app.core3.DomainModel
import app.json.Json
import app.json.JsonClass

/**
 * All three counts are required; a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ActiveTradesCountDomainEntity(
    @Json(name = "all")
    val all: Int,
    @Json(name = "sell")
    val `sell`: Int,
    @Json(name = "buy")
    val buy: Int,
) : DomainModel
