/*
 * Bank account domain model with the amount and currency to use; the nullable identifiers, such as
 * IFSC, CLABE, routing number and account number, may each be absent.
 */
package app.solronix.domain

import app.core3.DomainModel

data class SolroNixBankAccountDetails(
    val id: Int,
    val holderName: String,
    val ifsc: String?,
    val clabe: String?,
    val bankName: String,
    val branch: String?,
    val routingNumber: String?,
    val currency: String,
    val countryIso: String,
    val additionalInfo: String?,
    val amount: String,
    val accountNumber: String?
) : DomainModel
