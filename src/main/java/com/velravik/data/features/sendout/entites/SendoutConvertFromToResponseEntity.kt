package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sendout2.SendoutConvertFromToDomainModel
import sendout2.SendoutCurrencyDomainModel

@JsonClass(generateAdapter = true)
data class SendoutConvertFromToResponseEntity(
    @Json(name = "amount")
    val amount: String? = null,
    @Json(name = "currency")
    val currency: SendoutConvertCurrencyResponseEntity? = null,
) {
    /**
     * Never returns null fields. A missing amount becomes "", and a missing currency still yields
     * a SendoutCurrencyDomainModel with empty code and symbol.
     */
    fun toModel(): SendoutConvertFromToDomainModel {
        return SendoutConvertFromToDomainModel(
            amount = amount.orEmpty(),
            currency = currency.let {
                SendoutCurrencyDomainModel(
                    code = it?.code.orEmpty(),
                    symbol = it?.symbol.orEmpty()
                )
            }
        )
    }
}
