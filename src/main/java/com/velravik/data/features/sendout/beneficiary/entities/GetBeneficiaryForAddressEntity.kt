/*
 * Holds parsed JSON with an optional beneficiaryInfo object and an optional list of wallet
 * custodian strings, both nullable so either may be absent. Its adapter also fills message, title
 * and error after construction, and toString leaves those three out.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBeneficiaryForAddressEntity(
        @Json(name = "beneficiaryInfo")
        val beneficiaryInfo: BeneficiaryInfoEntity?,

        @Json(name = "walletCustodiansList")
        val walletCustodiansList: List<String>?): DataEntity() {
    override fun toString(): String = buildString {
        append("GetBeneficiaryForAddressEntity(")
        append("beneficiaryInfo=")
        append(beneficiaryInfo)
        append(", ")
        append("walletCustodiansList=")
        append(walletCustodiansList)
        append(')')
    }
}
