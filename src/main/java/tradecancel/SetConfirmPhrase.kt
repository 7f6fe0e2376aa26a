/*
 * Event that supplies the phrase the user must type to confirm.
 */
package tradecancel

data class SetConfirmPhrase(val phrase: String): WalletEvent
