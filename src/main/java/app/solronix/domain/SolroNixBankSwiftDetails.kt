/*
 * Optional SWIFT data for a bank, where every field may be null.
 */
package app.solronix.domain

import app.core3.DomainModel

data class SolroNixBankSwiftDetails(
    val swift: String?,
    val bankAddress: String?,
    val recipientAddress: String?,
    val recipientCountry: String?
) : DomainModel
