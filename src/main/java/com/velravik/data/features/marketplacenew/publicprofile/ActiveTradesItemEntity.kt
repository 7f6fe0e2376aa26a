/*
 * One active trade as received in JSON. The amounts and the timestamp are non-null, while the
 * trade id, currency codes, payment method and status are nullable.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ActiveTradesItemEntity(
    @Json(name = "tradeId")
    val tradeId: String?,
    @Json(name = "fiatAmount")
    val fiatAmount: BigDecimal,
    @Json(name = "fiatCurrencyCode")
    val fiatCurrencyCode: String?,
    @Json(name = "cryptoAmount")
    val cryptoAmount: BigDecimal,
    @Json(name = "cryptoCurrencyCode")
    val cryptoCurrencyCode: String?,
    @Json(name = "paymentMethod")
    val paymentMethod: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "timestamp")
    val timestamp: Long,
) : DomainModel
