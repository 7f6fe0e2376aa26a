/*
 * Request body carrying the chosen fiat currency id, sent under the key fiatCurrencyId.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPreferredCurrencyRequestEntity(

    @Json(name = "fiatCurrencyId")
    val currencyId: Long
)
