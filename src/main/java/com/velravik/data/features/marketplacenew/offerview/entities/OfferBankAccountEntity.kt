/*
 * Bank account tied to an offer, read from JSON with a required numeric id and a required bank
 * name; it extends DataEntity.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class OfferBankAccountEntity(
    @Json(name = "bankAccountId")
    val bankAccountId: Long,
    @Json(name = "bankName")
    val bankName: String
): DataEntity()
