/*
 * Effect asking for a receive address; the blockchain type may be null.
 */
package app.wallet.action

import app.blockchain.BlockchainType

data class ReceiveCryptoAddress(
    val currencyName: String,
    val currencyCode: String,
    val blockchainType: BlockchainType?,
) : EffectAction
