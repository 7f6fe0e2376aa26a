/*
 * Code-field state that carries the digits typed so far.
 */
package app.transactionconfirm

data class Code(
    val code: String,
) : TwoFactorCodeState()
