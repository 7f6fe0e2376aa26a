/*
 * Effect asking the screen to share an address, with no blockchain.
 */
package app.receive

internal data class ShareAddress(val address: String): ReceiveActionHandler
