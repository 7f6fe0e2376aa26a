/*
 * Pairs bank account details with optional SWIFT details, which are null when absent.
 */
package app.solronix.domain

import app.core3.DomainModel

data class SolroNixBankDetails(
    val account: SolroNixBankAccountDetails,
    val swift: SolroNixBankSwiftDetails?
) : DomainModel
