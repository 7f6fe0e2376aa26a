/*
 * Carries three offer counts, all, sell and buy, each a required non-null integer read from the
 * JSON key of the same name.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class ActiveOffersCountDomainEntity(
    @Json(name = "all") val all: Int,
    @Json(name = "sell") val sell: Int,
    @Json(name = "buy") val buy: Int
) : DomainModel
