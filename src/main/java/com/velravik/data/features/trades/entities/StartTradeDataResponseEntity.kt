/*
 * Holds a web view URL and a trade ID, both nullable strings that default to empty strings; it
 * extends DataEntity and implements DomainModel.
 */
package com.velravik.data.features.trades.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class StartTradeDataResponseEntity(
    @Json(name = "webviewUrl")
    val webviewUrl: String? = "",
    @Json(name = "tradeId")
    val tradeId: String? = ""
): DataEntity(), DomainModel
