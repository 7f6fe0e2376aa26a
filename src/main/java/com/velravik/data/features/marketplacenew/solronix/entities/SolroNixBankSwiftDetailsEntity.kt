/*
 * Holds SWIFT transfer details: the code, bank address, recipient address and country, each
 * nullable so any of them may be absent.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SolroNixBankSwiftDetailsEntity(
    val swift: String?,
    val bankAddress: String?,
    val recipientAddress: String?,
    val recipientCountry: String?,
) : DataEntity()
