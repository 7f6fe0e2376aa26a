/*
 * Holds one beneficiary's id, address, person type and wallet custodian, with nullable first, last
 * and company names.
 */
package app.beneficiary

import app.core3.DomainModel

data class BeneficiaryInfoDomainModel(
    val id: Int,
    val address: String,
    val type: PersonType,
    @JvmField
    val walletCustodian: String,
    @JvmField
    val firstName: String?,
    @JvmField
    val lastName: String?,
    @JvmField
    val companyName: String?
) : DomainModel
