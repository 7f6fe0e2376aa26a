/*
 * Carries the review response payload: recipient, address, crypto and fiat currency breakdowns, an
 * adjustment flag and a blockchain id, all nullable with null defaults, on top of DataEntity.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SendoutReviewDataEntity(
    @Json(name = "recipient") val recipient: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "cryptoCurrency") val cryptoCurrency: SendoutReviewCurrencyEntity? = null,
    @Json(name = "fiatCurrency") val fiatCurrency: SendoutReviewCurrencyEntity? = null,
    @Json(name = "isAdjusted") val isAdjusted: Boolean? = null,
    @Json(name = "blockchainId") val blockchainId: Long? = null,
) : DataEntity()
