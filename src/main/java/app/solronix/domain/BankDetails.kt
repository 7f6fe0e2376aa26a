/*
 * Wraps one bank details value as a message text provider item.
 */
package app.solronix.domain

import app.ui.components2.MessageTextProvider

data class BankDetails(@JvmField val bankDetails: SolroNixBankDetails) : MessageTextProvider()
