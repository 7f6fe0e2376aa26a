/*
 * Moshi request body for creating a beneficiary: address, type and walletCustodian are required,
 * companyName, firstName and lastName default to null, and it extends no base entity.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateBeneficiaryRequestEntity(
    @Json(name = "address")
    val address: String,
    @Json(name = "companyName")
    val companyName: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "type")
    val type: String,
    @Json(name = "walletCustodian")
    val walletCustodian: String
)
