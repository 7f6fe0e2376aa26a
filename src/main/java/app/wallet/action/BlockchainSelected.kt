/*
 * An event carrying the currency code and the blockchain chosen for it.
 */
package app.wallet.action

import app.blockchain.BlockchainDataUi

data class BlockchainSelected(
    val currencyCode: String,
    val data: BlockchainDataUi
) : WalletEvent
