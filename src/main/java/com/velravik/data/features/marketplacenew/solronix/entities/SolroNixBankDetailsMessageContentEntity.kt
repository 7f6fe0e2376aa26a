/*
 * Holds the bank-details payload of a message: account details under either of two keys, plus
 * SWIFT details, each of them nullable.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SolroNixBankDetailsMessageContentEntity(
    val bankAccount: SolroNixBankDetailsEntity?,
    @Json(name = "bank-account")
    val bankAccountPubNub: SolroNixBankDetailsEntity?,
    val swift: SolroNixBankSwiftDetailsEntity?
) : DataEntity()
