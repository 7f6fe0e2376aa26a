/*
 * Event pairing a currency code with one chosen blockchain's data.
 */
package app.kyc.actions

import app.blockchain.BlockchainDataUi

data class BlockchainSelected(val currencyCode: String, val data: BlockchainDataUi) : WalletHomeEvent, KycAction
