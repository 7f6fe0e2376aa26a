/*
 * Maps one conversion quote for an instrument: buy and sell limits, remaining quantities and
 * service ask and bid prices, each an amount with its currency, plus an id and expiry timestamp.
 */
package com.velravik.data.features.hedging.rateprovider.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default or allows null, so the generated adapter rejects any absent or null
 * key; expired_timestamp must fit an Int.
 */
@JsonClass(generateAdapter = true)
data class ConversationRateEntity(
    @Json(name = "buy_max_conversion_limit") val buyMaxConversionLimit: AmountCurrencyEntity,
    @Json(name = "buy_min_conversion_limit") val buyMinConversionLimit: AmountCurrencyEntity,
    @Json(name = "buy_quantity_remaining") val buyQuantityRemaining: AmountCurrencyEntity,
    @Json(name = "expired_timestamp") val expiredTimestamp: Int,
    @Json(name = "id") val id: String,
    @Json(name = "instrument") val instrument: String,
    @Json(name = "sell_max_conversion_limit") val sellMaxConversionLimit: AmountCurrencyEntity,
    @Json(name = "sell_min_conversion_limit") val sellMinConversionLimit: AmountCurrencyEntity,
    @Json(name = "sell_quantity_remaining") val sellQuantityRemaining: AmountCurrencyEntity,
    @Json(name = "service_price_ask") val servicePriceAsk: AmountCurrencyEntity,
    @Json(name = "service_price_bid") val servicePriceBid: AmountCurrencyEntity
)
