/*
 * Pairs an optional beneficiary record with an optional list of wallet custodian names.
 */
package app.beneficiary

import app.core3.DomainModel

data class BeneficiaryInfoWithCustodianDomainModel(
    @JvmField val beneficiaryInfo: BeneficiaryInfoDomainModel?,
    @JvmField val walletCustodiansList: List<String>?
) : DomainModel
