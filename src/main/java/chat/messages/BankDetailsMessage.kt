/*
 * A Timestamped chat entry holding bank details, its id, send time in milliseconds and whether it
 * is the user's own.
 */
package chat.messages

import app.solronix.domain.SolroNixBankDetails

data class BankDetailsMessage(
    val id: String,
    override val timestampMillis: Long,
    val me: Boolean,
    val bankDetails: SolroNixBankDetails
) : Timestamped {
    override fun toString(): String =
        "BankDetails(id=$id, timestampMillis=$timestampMillis, me=$me, bankDetails=$bankDetails)"
}
