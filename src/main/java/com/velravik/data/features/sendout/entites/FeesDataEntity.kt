/*
 * Holds crypto and fiat fee entries, read and written by FeesDataEntityJsonAdapter.
 */
package com.velravik.data.features.sendout.entites

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

/**
 * An absent key yields an empty SendoutCurrencyFeeEntity, while an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class FeesDataEntity(
    @Json(name = "cryptoCurrency") val cryptoCurrency: SendoutCurrencyFeeEntity? = SendoutCurrencyFeeEntity(),
    @Json(name = "fiatCurrency") val fiatCurrency: SendoutCurrencyFeeEntity? = SendoutCurrencyFeeEntity()
) : DomainModel, DataEntity()
