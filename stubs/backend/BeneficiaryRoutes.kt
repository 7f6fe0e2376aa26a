/*
 * Part of the stand-in backend for tests (see Backend.kt): whether the travel rule applies to a
 * send-out address, and the beneficiary of such an address (the app's ConvertApi): a natural
 * person's names or a legal person's company name, and the custodian of the recipient's wallet,
 * picked from the custodians that this server knows.
 */
package backend

import com.velravik.data.features.sendout.beneficiary.entities.*

/** A beneficiary that a user gave for one of their send-out addresses. */
class Beneficiary(
    val id: Int, val address: String, var type: String, var companyName: String?, var firstName: String?,
    var lastName: String?, var walletCustodian: String,
) {
    fun entity() = BeneficiaryInfoEntity(address, companyName, firstName, id, lastName, type, walletCustodian)
}

/** The wallet custodians that a beneficiary's wallet can be held by. */
private val CUSTODIANS = listOf("Northbank Exchange", "Harbor Custody", "Summit Wallets")

/** Checks a beneficiary as the travel rule needs it: the names of its person type, and a custodian. */
private fun checked(type: String, companyName: String?, firstName: String?, lastName: String?, custodian: String): String {
    val names = when (type) {
        "NATURALPERSON" -> listOf(firstName, lastName)
        "LEGALPERSON" -> listOf(companyName)
        else -> fail(400, Codes.INVALID_VALUE, "Unknown beneficiary type $type")
    }
    if (names.any { it.isNullOrBlank() }) fail(400, Codes.INVALID_VALUE, "A $type beneficiary needs its names")
    if (custodian.isBlank()) fail(400, Codes.INVALID_VALUE, "The wallet custodian is missing")
    return type
}

internal fun Backend.beneficiaryRoutes() {
    route("GET", "/mobile/v2/wallet/beneficiary/applicability") {
        user
        backend.coin(query("currencyCode"))
        val address = query("address") ?: fail(400, Codes.INVALID_VALUE, "No address")
        CheckApplicabilityResponseEntity(address in backend.travelRuleAddresses)
    }
    route("GET", "/mobile/v2/wallet/beneficiary") {
        val address = query("address") ?: fail(400, Codes.INVALID_VALUE, "No address")
        GetBeneficiaryForAddressEntity(user.beneficiaries[address]?.entity(), CUSTODIANS)
    }
    route("POST", "/mobile/v2/wallet/beneficiary") {
        val body = body<CreateBeneficiaryRequestEntity>()
        val user = user
        if (body.address in user.beneficiaries) fail(400, Codes.INVALID_VALUE, "${body.address} has a beneficiary")
        val type = checked(body.type, body.companyName, body.firstName, body.lastName, body.walletCustodian)
        val beneficiary = Beneficiary(backend.newId().toInt(), body.address, type, body.companyName, body.firstName,
            body.lastName, body.walletCustodian)
        user.beneficiaries[body.address] = beneficiary
        beneficiary.entity()
    }
    route("PUT", "/mobile/v2/wallet/beneficiary/{id}") {
        val body = body<UpdateBeneficiaryRequestEntity>()
        val beneficiary = user.beneficiaries.values.firstOrNull { it.id.toString() == params[0] }
            ?: fail(404, Codes.INVALID_VALUE, "Beneficiary ${params[0]} not found")
        beneficiary.type = checked(body.type, body.companyName, body.firstName, body.lastName, body.walletCustodian)
        beneficiary.companyName = body.companyName
        beneficiary.firstName = body.firstName
        beneficiary.lastName = body.lastName
        beneficiary.walletCustodian = body.walletCustodian
        beneficiary.entity()
    }
}
