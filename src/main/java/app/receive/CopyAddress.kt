/*
 * Effect asking the screen to copy an address, with an optional blockchain.
 */
package app.receive

import app.blockchain.BlockchainType

internal data class CopyAddress(
    val address: String,
    val blockchain: BlockchainType?
): ReceiveActionHandler
