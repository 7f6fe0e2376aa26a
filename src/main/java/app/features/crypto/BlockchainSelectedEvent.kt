/*
 * Carries a chosen currency code and its blockchain data as a home event.
 */
package app.features.crypto

import app.blockchain.BlockchainDataUi

data class BlockchainSelectedEvent(val currencyCode: String, val data: BlockchainDataUi) : HomeEvent {

    override fun toString(): String = "BlockchainSelected(currencyCode=$currencyCode, data=$data)"
}
