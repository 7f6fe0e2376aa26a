/*
 * Moshi model for a saved beneficiary that also converts itself into BeneficiaryInfoDomainModel.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import app.beneficiary.BeneficiaryInfoDomainModel
import app.beneficiary.PersonType
import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeneficiaryInfoEntity(
    @Json(name = "address")
    val address: String,
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "walletCustodian")
    val walletCustodian: String
) : DataEntity() {

    /**
     * Copies the fields into the domain model by name; type is mapped by comparing the string with
     * each PersonType value in declaration order and taking the first match.
     */
    fun toBeneficiary() = BeneficiaryInfoDomainModel(
        id = id,
        address = address,
        // An unknown or missing type falls back to a natural person
        type = PersonType.values().find { it.value == type } ?: PersonType.NATURALPERSON,
        walletCustodian = walletCustodian,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName
    )

}
