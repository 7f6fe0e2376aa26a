package com.velravik.data.features.account.entities

import app.json.Json
import app.json.JsonClass

/**
 * currencyId has no default, so the JSON must always supply fiatCurrencyId.
 */
@JsonClass(generateAdapter = true)
data class AccountPreferredCurrencyRequestEntity(

    @Json(name = "fiatCurrencyId")
    val currencyId: Long
)
