/*
 * Holds trading statistics for a public profile: two counts that default to 0 and four volume
 * strings that default to null. Its JSON adapter falls back on these defaults whenever a key is
 * absent.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class PublicProfileTradeInfoDataEntity(
    @Json(name = "partners")
    val partners: Int = 0,

    @Json(name = "completedTrades")
    val completedTrades: Int = 0,

    @Json(name = "btcVolume")
    val btcVolume: String? = null,

    @Json(name = "usdtVolume")
    val usdtVolume: String? = null,

    @Json(name = "ethVolume")
    val ethVolume: String? = null,

    @Json(name = "usdcVolume")
    val usdcVolume: String? = null
) : DomainModel
