/*
 * Effect carrying a currency code together with its list of blockchain entries.
 */
package app.wallet.action

import app.blockchain.BlockchainDataUi as BlockchainData2

data class SelectBlockchain(
    val currencyCode: String,
    val blockchainData: ArrayList<BlockchainData2>,
) : EffectAction
