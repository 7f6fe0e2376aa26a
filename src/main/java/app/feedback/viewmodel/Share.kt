/*
 * A wallet receive event that carries the crypto address to share.
 */
package app.feedback.viewmodel

data class Share(val cryptoAddress: String) : WalletReceiveEvent()
