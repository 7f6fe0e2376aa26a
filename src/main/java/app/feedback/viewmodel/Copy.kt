/*
 * A wallet receive event that carries the crypto address to copy.
 */
package app.feedback.viewmodel

data class Copy(val cryptoAddress: String) : WalletReceiveEvent()
