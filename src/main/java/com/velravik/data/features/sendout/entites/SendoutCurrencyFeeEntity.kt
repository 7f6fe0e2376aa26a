/*
 * Holds five strings, fees and amounts with a currency code, each defaulting to an empty string
 * when its key is absent from decoded JSON; the class also implements DomainModel.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutCurrencyFeeEntity(
    @Json(name = "networkFee")
    val networkFee: String = "",
    @Json(name = "actualAmount")
    val actualAmount: String = "",
    @Json(name = "finalAmount")
    val finalAmount: String = "",
    @Json(name = "velravikFee")
    val velravikFee: String = "",
    @Json(name = "currencyCode")
    val currencyCode: String = "",
): DomainModel
