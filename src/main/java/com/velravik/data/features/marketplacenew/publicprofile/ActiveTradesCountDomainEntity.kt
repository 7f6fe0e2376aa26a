/*
 * Three required integer trade counts, keyed all, sell and buy. @JvmField exposes buy to Java as a
 * public field with no getter.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTradesCountDomainEntity(
    @Json(name = "all")
    val all: Int,
    @Json(name = "sell")
    val `sell`: Int,
    @Json(name = "buy")
    @JvmField
    val buy: Int,
) : DomainModel
