/*
 * Holds four required strings (offerId, originalData, fiatAmount, cryptoAmount) and three optional
 * Long IDs, each mapped to a JSON key of the same name; none has a default, so every argument must
 * be passed.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartTradeRequestEntity(
        @Json(name = "offerId")
        val offerId: String,
        @Json(name = "originalData")
        val originalData: String,
        @Json(name = "fiatAmount")
        val fiatAmount: String,
        @Json(name = "cryptoAmount")
        val cryptoAmount: String,
        @Json(name = "giftCardId")
        val giftCardId: Long?,
        @Json(name = "ownerBankAccountId")
        val ownerBankAccountId: Long?,
        @Json(name = "recipientBankAccountId")
        val recipientBankAccountId: Long?
)
